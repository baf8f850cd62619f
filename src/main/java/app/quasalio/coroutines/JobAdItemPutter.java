/*
 * Adapts the fragment's ad selection store to a Kotlin two-argument callback that takes a job and
 * its chosen ad.
 */
package app.quasalio.coroutines;

import com.torteria.jobs_domain.ads.model.job.JobAdItem;
import com.torteria.jobs_domain.ads.model.job.JobItem;
import com.torteria.jobs_ui.ads.QuasaLioFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two-argument callback that records the ad chosen for a job in the fragment's selectedVelviVel.
 */
public final class JobAdItemPutter extends Lambda implements Function2 {
  public final QuasaLioFragment fragment;

  public JobAdItemPutter(QuasaLioFragment fragment) {
    // Arity 2 tells Kotlin's Lambda base how many arguments invoke expects.
    super(2);
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object first, Object second) {
    JobItem jobItem = (JobItem) first;
    JobAdItem jobAdItem = (JobAdItem) second;
    // A null job or ad throws before anything is stored.
    Intrinsics.checkNotNullParameter(jobItem, "jobItem");
    Intrinsics.checkNotNullParameter(jobAdItem, "jobAdItem");
    this.fragment.getSelectedVelviVel().put(jobItem, jobAdItem);
    // Returns Unit, as Kotlin callers of Function2 expect.
    return Unit.INSTANCE;
  }
}
