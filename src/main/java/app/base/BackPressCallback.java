/*
 * Forwards system back presses to the host fragment's navigateUp. Passing true to super makes the
 * callback enabled as soon as it is created.
 */
package app.base;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.ViewDataBinding;

public final class BackPressCallback extends OnBackPressedCallback {
    public final BaseFragment<ViewDataBinding> host;

    public BackPressCallback(BaseFragment<ViewDataBinding> baseFragment) {
        super(true);
        this.host = baseFragment;
    }

    @Override
    public void handleOnBackPressed() {
        host.navigateUp();
    }


}
