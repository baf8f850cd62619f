package toolbar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

/** Sets the hosting activity's action bar up for the screen being shown. */
public final class ToolbarSetup {
    private ToolbarSetup() {
    }

    /**
     * The bar is shown only for screens that want it; a screen's title resource, when it gives
     * one, becomes the title; the up arrow (with the screen's icon) only where going back is allowed.
     */
    public static void setupToolbar(FragmentActivity activity, boolean showToolbar, Integer titleRes, boolean allowBack, int navigationIconRes) {
        if (!(activity instanceof AppCompatActivity)) {
            return;
        }
        ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
        if (bar == null) {
            return;
        }
        if (showToolbar) {
            bar.show();
        } else {
            bar.hide();
        }
        bar.setDisplayShowTitleEnabled(true);
        bar.setTitle(null);
        if (titleRes != null) {
            bar.setTitle(titleRes);
        }
        bar.setDisplayHomeAsUpEnabled(allowBack);
        if (allowBack) {
            bar.setHomeAsUpIndicator(navigationIconRes);
        }
    }
}
