package events

/**
 * One-shot events of the kiosk-configuration dashboard: ZaldaNexDashboardViewModel and the lorrolor
 * coroutines send them, lorrolor.EventCollector turns them into dialogs and navigation.
 */
sealed class KioskConfigDashboardEvent {
    /** Leave the dashboard for the kiosk screen. */
    object EnterKiosk : KioskConfigDashboardEvent()

    object Close : KioskConfigDashboardEvent()

    object OpenSettings : KioskConfigDashboardEvent()

    object NavigateToAddCommunities : KioskConfigDashboardEvent()
    object NavigateToAddJob : KioskConfigDashboardEvent()

    /** Open the list of candidates not yet synced. */
    object ShowEnterKioskPromptEvent : KioskConfigDashboardEvent()

    sealed class Dialog : KioskConfigDashboardEvent() {
        /** Edit the tagline; title is the current tagline, null when none is set. */
        data class EditTagline(val title: String?) : Dialog()

        object EditJumbotron : Dialog()

        /** Shown before entering the kiosk when jobs or forms are picked. */
        object KioskModeHowTo : Dialog()

        /** Shown before entering the kiosk when nothing is picked. */
        object NoSelectionWarning : Dialog()

        object UnsyncedApplicationsWarning : Dialog()
    }
}
