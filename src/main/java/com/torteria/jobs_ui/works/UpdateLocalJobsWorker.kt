/*
 * Runs the local job-details update as one-time background work gated on a connected network.
 * enqueue submits the request to WorkManager; doWork hands the worker, with its two holders, to
 * updateLocalJobDetails.
 */
package com.torteria.jobs_ui.works

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import database.GatewayHolder
import database.RepositoryHolder
import jobs.localupdate.updateLocalJobDetails
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class UpdateLocalJobsWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    internal val jobDetailUseCase: RepositoryHolder,
    internal val selectedJobsUseCase: GatewayHolder
) : CoroutineWorker(appContext, workerParams) {

  companion object {
    /**
     * Shared by enqueue; the work waits for network connectivity.
     */
    @JvmField val CONSTRAINTS: Constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    fun enqueue(context: Context) {
      OneTimeWorkRequestBuilder<UpdateLocalJobsWorker>()
          .setConstraints(CONSTRAINTS)
          .build()
          .let {
            WorkManager.getInstance(context).enqueue(it)
          }
    }
  }

  override suspend fun doWork(): Result = try {
    // coroutineScope waits for the launched update to finish before success is returned, and
    // rethrows its failure, so WorkAbortException becomes failure while other exceptions escape
    // doWork.
    coroutineScope {
      launch {
        updateLocalJobDetails(this@UpdateLocalJobsWorker)
      }
    }
    Result.success()
  } catch (e: WorkAbortException) {
    Result.failure()
  }

  object WorkAbortException : Exception()
}
