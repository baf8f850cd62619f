/*
 * Passes the job id to the kiosk repository, then refreshes selected forms.
 */
package lorrolor

import com.torteria.kiosk_config_ui.dashboard.ZaldaNexDashboardViewModel

suspend fun ZaldaNexDashboardViewModel.deleteSelectedJob(jobId: String) {
    kioskRepository.dispatch(jobId)
    getSelectedForms()
}
