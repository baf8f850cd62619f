/*
 * Two-argument callback that forwards a chosen job and one of its ads to the owning
 * VelviVelAdapter's onJobAdClick, after checking that neither is null.
 */
package app.jobs.list;

import com.torteria.jobs_domain.ads.model.job.JobAdItem;
import com.torteria.jobs_domain.ads.model.job.JobItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class JobAdSelectionListener extends Lambda implements Function2 {
    public final VelviVelAdapter adapter;

    @Override
    public Object invoke(Object obj, Object obj2) {
        JobItem jobItem = (JobItem) obj;
        JobAdItem jobAdItem = (JobAdItem) obj2;
        Intrinsics.checkNotNullParameter(jobItem, "jobItem");
        Intrinsics.checkNotNullParameter(jobAdItem, "jobAdItem");
        this.adapter.onJobAdClick.invoke(jobItem, jobAdItem);
        return Unit.INSTANCE;
    }

    public JobAdSelectionListener(VelviVelAdapter velviVelAdapter) {
        super(2);
        this.adapter = velviVelAdapter;
    }
}
