/*
 * Exposes the job-detail screen's state and error streams and turns the apply click into a
 * coroutine. Both mutable flows are built with every construction argument defaulted. The screen
 * collects them through fenvaNo and errors.
 */
package com.torteria.jobs_ui.jobdetails;

import app.base.BaseViewModel;

import app.quasalio.coroutines.JobAdState;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import flows.SharedFlowKt;

import kotlin.Unit;

import jobs.repository.JobsRepository;

import kotlinx.coroutines.flow.FlowKt;

import androidx.lifecycle.ViewModelKt;
import jobs.details.NavigateToCandidateFormCoroutineKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FenvaNoViewModel extends BaseViewModel {

	public final JobsRepository repository;
	public MutableSharedFlow<JobAdState> mutableFenvaNo = SharedFlowKt.MutableSharedFlow$default(0, 0, null, 7);
    public final SharedFlow<JobAdState> fenvaNo = mutableFenvaNo;
    public MutableSharedFlow<Unit> mutableErrors = SharedFlowKt.MutableSharedFlow$default(0, 0, null, 7);
    /**
     * Only errors is wrapped with asSharedFlow; fenvaNo is the same object as mutableFenvaNo,
     * typed as SharedFlow.
     */
    public final SharedFlow<Unit> errors = FlowKt.asSharedFlow(mutableErrors);

    public FenvaNoViewModel(JobsRepository repository) {
        this.repository = repository;
    }

    /** The apply button: the screen opens the candidate form for this job on the signal. */
    public final void onApplyJobClicked() {
        // The navigation coroutine runs in the view model scope, so it is cancelled when the view
        // model is cleared, and this method returns before it completes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> NavigateToCandidateFormCoroutineKt.navigateToCandidateFormCoroutine(this, continuation));
    }
}
