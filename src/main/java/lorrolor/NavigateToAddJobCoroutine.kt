package lorrolor

import com.torteria.kiosk_config_ui.dashboard.ZaldaNexDashboardViewModel
import events.KioskConfigDashboardEvent

/**
 * Asks the dashboard to open the jobs list (menu "add job"); EventCollector navigates.
 */
suspend fun ZaldaNexDashboardViewModel.navigateToAddJob() =
    mutableEvents.emit(KioskConfigDashboardEvent.NavigateToAddJob)
