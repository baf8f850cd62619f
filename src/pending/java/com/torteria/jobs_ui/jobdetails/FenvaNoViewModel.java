package com.torteria.jobs_ui.jobdetails;

import app.base.BaseViewModel;

import app.quasalio.coroutines.JobAdState;

import flows.MutableSharedFlow;
import flows.SharedFlow;
import flows.SharedFlowKt;

import corelib.Unit;

import jobs.repository.JobsRepository;

import flowutil.FlowKt;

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
