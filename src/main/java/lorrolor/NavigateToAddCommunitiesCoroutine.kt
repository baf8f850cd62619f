/*
 * Emits the navigation event for adding communities to the dashboard's event stream.
 */
package lorrolor

import com.torteria.kiosk_config_ui.dashboard.ZaldaNexDashboardViewModel
import events.KioskConfigDashboardEvent

suspend fun ZaldaNexDashboardViewModel.navigateToAddCommunities() =
    mutableEvents.emit(KioskConfigDashboardEvent.NavigateToAddCommunities)
