package app.quasalio.coroutines;

import com.torteria.jobs_ui.ads.QuasaLioFragment;

/**
 * Implemented by the component. BaseQuasaLioFragment casts its component to this interface to
 * inject.
 */
public interface QuasaLioInjector {
  void injectQuasaLioFragment(QuasaLioFragment quasaLioFragment);
}
