package update

import com.google.android.play.core.appupdate.AppUpdateInfo

/** What InAppUpdate tells the activity: show the update dialog (immediate), a snackbar (flexible), or nothing. */
sealed class UpdateEvent {
    data class ShowDialog(val info: AppUpdateInfo) : UpdateEvent()

    data class ShowSnackbar(val info: AppUpdateInfo) : UpdateEvent()

    object Dismiss : UpdateEvent()
}
