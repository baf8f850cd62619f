/*
 * Lets the generated component inject an introduction fragment's dependencies.
 */
package app.introduction;

import com.torteria.auth_ui.introduction.SRIntroductionFragment;

public interface FragmentInjector {
  public void injectFragment(SRIntroductionFragment fragment);
}
