package jobs.details;

import com.torteria.jobs_ui.jobdetails.FenvaNoFragment;

/**
 * The object returned by a() is cast to this in inject().
 */
public interface FenvaNoInjector {
    /**
     * Injects the {@link FenvaNoFragment}.
     */
    void inject(FenvaNoFragment fragment);
}
