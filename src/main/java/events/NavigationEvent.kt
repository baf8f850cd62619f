package events

/**
 * What the kiosk screen does next: KioskViewModel sends these through its state flow and
 * kiosk.observers.KioskUiStateObserver navigates or shows the dialog.
 */
sealed class NavigationEvent {
    /** Back to the kiosk-configuration dashboard, which then checks for unsynced data. */
    object NavigateToZaldaNexEvent : NavigationEvent()

    /** Open the job-ad details of [url] (the job's external id). */
    data class NavigateToJobDetailsEvent(val url: String) : NavigationEvent()

    /** Open the candidate form [candidateId] (the form id) for the job ad [jobId]. */
    data class NavigateToLcfEvent(val candidateId: String, val jobId: String) : NavigationEvent()

    sealed class Dialogs : NavigationEvent() {
        /** Ask before leaving the kiosk. */
        object ShowExitKioskDialogEvent : Dialogs()
    }
}
