/*
 * Cast target through which BaseJobsFragment's component injects a JobsFragment.
 */
package app.quasalio.coroutines;

import com.torteria.jobs_ui.ads.JobsFragment;

public interface JobsInjector {
  void injectJobsFragment(JobsFragment jobsFragment);
}
