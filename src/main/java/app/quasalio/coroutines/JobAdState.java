/*
 * Closed set of states for job ad screens: an Idle singleton, a FenvaNoSuccess holding one
 * FenvaNoItem, and an AllLocalJobsSuccess holding a job list. The two data states compare, hash
 * and print by their single field, so equal payloads give equal states. Idle relies on its shared
 * INSTANCE instead.
 */
package app.quasalio.coroutines;

import androidx.activity.f_2;

import com.torteria.jobs_domain.ads.model.job.JobItem;
import com.torteria.jobs_domain.ads.model.jobad.FenvaNoItem;

import text.ToStringHelper;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class JobAdState {
  // Overload taking Kotlin's default-constructor marker, used by the subclasses
  public JobAdState(DefaultConstructorMarker marker) {
  }

  public JobAdState() {
  }

  public static final class Idle extends JobAdState {
    public static final Idle INSTANCE = new Idle();

    public Idle() {
      // Constructed once for INSTANCE; use INSTANCE, since Idle keeps Object's identity equality.
      super(null);
    }
  }

  public static final class FenvaNoSuccess extends JobAdState {
    public final FenvaNoItem fenvaNo;

    public FenvaNoSuccess(FenvaNoItem fenvaNo) {
      super(null);
      // Rejecting null here lets hashCode call fenvaNo.hashCode without a null check.
      Intrinsics.checkNotNullParameter(fenvaNo, "fenvaNo");
      this.fenvaNo = fenvaNo;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      // A FenvaNoSuccess is never equal to an AllLocalJobsSuccess, even though both wrap a single
      // value.
      if (!(other instanceof FenvaNoSuccess)) {
        return false;
      }
      FenvaNoSuccess that = (FenvaNoSuccess) other;
      if (!Intrinsics.areEqual(this.fenvaNo, that.fenvaNo)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.fenvaNo.hashCode();
    }

    @Override
    public String toString() {
      return f_2.a("FenvaNoSuccess(fenvaNo=").append(this.fenvaNo).append(')').toString();
    }
  }

  public static final class AllLocalJobsSuccess extends JobAdState {
    public final List<JobItem> jobs;

    public AllLocalJobsSuccess(List<JobItem> jobs) {
      super(null);
      Intrinsics.checkNotNullParameter(jobs, "jobs");
      // The caller's list is stored as is, so changing it later changes equals and hashCode.
      this.jobs = jobs;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof AllLocalJobsSuccess)) {
        return false;
      }
      AllLocalJobsSuccess that = (AllLocalJobsSuccess) other;
      if (!Intrinsics.areEqual(this.jobs, that.jobs)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // An empty list hashes to 1, so an empty AllLocalJobsSuccess still has a fixed, non-zero
      // hash.
      return this.jobs.hashCode();
    }

    @Override
    public String toString() {
      return ToStringHelper.finish(f_2.a("AllLocalJobsSuccess(jobs="), this.jobs, ')');
    }
  }
}
