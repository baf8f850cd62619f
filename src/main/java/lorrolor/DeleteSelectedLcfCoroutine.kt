/*
 * Runs the kiosk fetcher with the given id, then refreshes selected forms.
 */
package lorrolor

import com.torteria.kiosk_config_ui.dashboard.ZaldaNexDashboardViewModel

suspend fun ZaldaNexDashboardViewModel.deleteSelectedLcf(lcfId: String) {
    kioskFetcher.execute(lcfId)
    getSelectedForms()
}
