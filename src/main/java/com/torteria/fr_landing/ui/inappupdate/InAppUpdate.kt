/*
 * Turns update info into a single UpdateEvent on a shared flow, which collectors of updateState
 * receive.
 */
package com.torteria.fr_landing.ui.inappupdate

import androidx.lifecycle.ViewModel
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.log.Log2
import update.UpdateEvent

class InAppUpdate : ViewModel() {
    /**
     * It has no replay or buffer, so emit suspends until current collectors take the event, and
     * the event is dropped when none are collecting.
     */
    private val updateChannel = MutableSharedFlow<UpdateEvent>()

    val updateState = updateChannel.asSharedFlow()

    /**
     * Picks the strongest allowed update type, so immediate wins over flexible; when both are
     * allowed, ShowDialog is sent, and when neither is allowed, Dismiss is emitted and a log line
     * is written.
     */
    suspend fun handleCriticalPriority(updateInfo: AppUpdateInfo) {
        val immediate = updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
        val flexible = updateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
        when {
            immediate -> updateChannel.emit(UpdateEvent.ShowDialog(updateInfo))
            flexible -> updateChannel.emit(UpdateEvent.ShowSnackbar(updateInfo))
            else -> {
                updateChannel.emit(UpdateEvent.Dismiss)
                Log2.log("Could not apply high priority update.")
            }
        }
    }
}
