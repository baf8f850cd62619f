package com.torteria.jobs_ui.ads

import app.base.BaseViewModel
import app.quasalio.coroutines.JobsState
import jobs.repository.JobsRepository
import jobsusecase.QuasaLioUseCase
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The jobs list. The coroutines in app.quasalio.coroutines do the work: they read the jobs through
 * [repository], save the chosen ones through [ioDispatcher] (the use case AppComponent builds with 1),
 * drop the ads of unselected jobs through [mainDispatcher] (built with 0) and publish on [jobsEvents].
 */
class JobsViewModel(
    val repository: JobsRepository,
    val ioDispatcher: QuasaLioUseCase,
    val mainDispatcher: QuasaLioUseCase
) : BaseViewModel() {
    val jobsEvents = MutableSharedFlow<JobsState>()
}
