/*
 * Click callback for a job row. It refreshes the fragment's selection state, starts UpdateLocalJob
 * for the tapped job in the view model's scope, then refreshes the confirm icon.
 */
package app.quasalio.coroutines;

import com.torteria.jobs_domain.ads.model.job.JobItem;
import com.torteria.jobs_ui.ads.JobsFragment;
import com.torteria.jobs_ui.ads.JobsViewModel;

import kotlin.Unit;

import app.util2.AppUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

public final class JobItemClickHandler extends Lambda implements Function1 {
    public final JobsFragment fragment;

    public JobItemClickHandler(JobsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object item) {
        JobItem it = (JobItem) item;
        Intrinsics.checkNotNullParameter(it, "it");
        this.fragment.updateSelectionState();
        JobsViewModel viewModel = this.fragment.getViewModel();
        // Mask 3 leaves the first two optional arguments at their defaults; updateConfirmIcon then
        // runs without waiting for UpdateLocalJob.
        BuildersKt.launch$default(AppUtils.getViewModelScope(viewModel), null, null, (scope, continuation) -> new UpdateLocalJob(viewModel, it).invoke((kotlin.coroutines.Continuation) continuation), 3, null);
        this.fragment.updateConfirmIcon();
        return Unit.INSTANCE;
    }
}
