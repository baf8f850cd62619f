/*
 * Entry point that the fragment's generated component is cast to for injecting a
 * LocationFormFragment.
 */
package app.locationform;

import com.torteria.components_ui.locationform.LocationFormFragment;

public interface LocationFormInjector {

    void inject(LocationFormFragment fragment);
}
