/*
 * Runs field injection for the landing activity the first time a context becomes available. It
 * casts the holder's generated component to ActivityInjector and the holder to FRMainActivity.
 */
package app.landing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torteria.fr_landing.ui.FRMainActivity;

public class ActivityContextListener implements OnContextAvailableListener {
    public final landing.BaseLandingActivity holder;

    public ActivityContextListener(landing.BaseLandingActivity hiltFRMainActivity) {
        this.holder = hiltFRMainActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The injected flag limits injection to one run, even if context availability is reported
        // again.
        if (!this.holder.injected) {
            this.holder.injected = true;
            ((ActivityInjector) this.holder.generatedComponent()).injectActivity((FRMainActivity) this.holder);
        }
    }
}
