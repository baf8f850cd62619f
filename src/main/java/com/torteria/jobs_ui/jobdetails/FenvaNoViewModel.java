package com.torteria.jobs_ui.jobdetails;

import app.base.BaseViewModel;

import app.quasalio.coroutines.JobAdState;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import flows.SharedFlowKt;

import kotlin.Unit;

import jobs.repository.JobsRepository;

import kotlinx.coroutines.flow.FlowKt;

public final class FenvaNoViewModel extends BaseViewModel {

	public final JobsRepository repository;
	public MutableSharedFlow<JobAdState> mutableFenvaNo = SharedFlowKt.MutableSharedFlow$default(0, 0, null, 7);
    public final SharedFlow<JobAdState> fenvaNo = mutableFenvaNo;
    public MutableSharedFlow<Unit> mutableErrors = SharedFlowKt.MutableSharedFlow$default(0, 0, null, 7);
    public final SharedFlow<Unit> errors = FlowKt.asSharedFlow(mutableErrors);

    public FenvaNoViewModel(JobsRepository repository) {
        this.repository = repository;
    }
}
