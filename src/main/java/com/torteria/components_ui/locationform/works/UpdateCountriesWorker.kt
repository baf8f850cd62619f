/*
 * Refreshes countries in the background through WorkManager once a network connection is
 * available. enqueue schedules a single one-time request with CONSTRAINTS. doWork then runs
 * UpdateCountriesTask inside a coroutine scope, passing the worker itself and null. Normal
 * completion returns success, StopWorkException returns retry, and any other exception propagates
 * out of doWork.
 */
package com.torteria.components_ui.locationform.works

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.countries.CountryRepositoryAdapter
import countryupdate.UpdateCountriesTask
import kotlinx.coroutines.coroutineScope
import app.service.ServiceHolder

class UpdateCountriesWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    val getSelectedLcfUseCase: ServiceHolder,
    val getCountriesByLanguageUseCase: CountryRepositoryAdapter
) :
    CoroutineWorker(appContext, workerParams) {
    /**
     * This is a singleton object, so the catch below matches every throw of it by type.
     */
    object StopWorkException : Exception()
    override suspend fun doWork(): Result = try {
        coroutineScope(UpdateCountriesTask(this, null))
        Result.success()
    } catch (exception: StopWorkException) {
        Result.retry()
    }

    companion object {
        @JvmField val CONSTRAINTS = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        fun enqueue(context: Context) {
            val workRequest = OneTimeWorkRequestBuilder<UpdateCountriesWorker>()
                .setConstraints(CONSTRAINTS)
                .build()
            WorkManager.getInstance(context).enqueue(workRequest)
        }
    }
}
