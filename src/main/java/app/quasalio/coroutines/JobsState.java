/*
 * States for the jobs list: an Idle singleton, plus JobsSuccess and SubmitList, each wrapping a
 * non-null job list. The two list states compare, hash and print by that list alone.
 */
package app.quasalio.coroutines;

import androidx.activity.f_2;

import com.torteria.jobs_domain.ads.model.job.JobItem;

import text.ToStringHelper;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class JobsState {
  // Overload taking Kotlin's default-constructor marker, used by the subclasses
  public JobsState(DefaultConstructorMarker marker) {
  }

  public JobsState() {
  }

  public static final class Idle extends JobsState {
    public static final Idle INSTANCE = new Idle();

    public Idle() {
      // Idle inherits identity equality, so compare against INSTANCE rather than creating new
      // instances.
      super(null);
    }
  }

  public static final class JobsSuccess extends JobsState {
    public final List<JobItem> jobs;

    public JobsSuccess(List<JobItem> jobs) {
      super(null);
      Intrinsics.checkNotNullParameter(jobs, "jobs");
      // The list is kept by reference; later changes to it shift this state's equals and hashCode.
      this.jobs = jobs;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      // The instanceof check keeps a JobsSuccess and a SubmitList with the same list unequal,
      // though their hash codes match.
      if (!(other instanceof JobsSuccess)) {
        return false;
      }
      JobsSuccess that = (JobsSuccess) other;
      if (!Intrinsics.areEqual(this.jobs, that.jobs)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Never null thanks to the constructor check; an empty list hashes to 1.
      return this.jobs.hashCode();
    }

    @Override
    public String toString() {
      return ToStringHelper.finish(f_2.a("JobsSuccess(jobs="), this.jobs, ')');
    }
  }

  public static final class SubmitList extends JobsState {
    public final List<JobItem> jobs;

    public SubmitList(List<JobItem> jobs) {
      super(null);
      Intrinsics.checkNotNullParameter(jobs, "jobs");
      // Same null rule as JobsSuccess: a null list throws before the field is set.
      this.jobs = jobs;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof SubmitList)) {
        return false;
      }
      SubmitList that = (SubmitList) other;
      if (!Intrinsics.areEqual(this.jobs, that.jobs)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.jobs.hashCode();
    }

    @Override
    public String toString() {
      return ToStringHelper.finish(f_2.a("SubmitList(jobs="), this.jobs, ')');
    }
  }
}
