package com.torteria.jobs_ui.ads

import app.base.BaseViewModel
import app.quasalio.coroutines.JobAdState
import jobs.repository.JobsRepository
import jobsusecase.QuasaLioUseCase
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The ad picker: one ad per selected job. The coroutines in app.quasalio.coroutines read the local
 * jobs through [adsRepository], save the chosen ads through [ioDispatcher], drop the unselected jobs'
 * ads through [mainDispatcher] and publish on [pagingEvents].
 */
class QuasaLioViewModel(
    val adsRepository: JobsRepository,
    val ioDispatcher: QuasaLioUseCase,
    val mainDispatcher: QuasaLioUseCase
) : BaseViewModel() {
    val pagingEvents = MutableSharedFlow<JobAdState>()
}
