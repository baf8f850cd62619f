/*
 * Keeps the dashboard's list adapter in step with the view model's selected forms. collectItems
 * gathers them only while the view is at least STARTED, and ListCollector.emit submits each list
 * to the adapter.
 */
package lorrolor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.torteria.kiosk_config_ui.dashboard.ZaldaNexDashboardFragment
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import app.selectedform.SelectedFormItem

class ItemsCollector(private val fragment: ZaldaNexDashboardFragment) {
    suspend fun collectItems() {
        fragment.viewModel.selectedForms.flowWithLifecycle(
            fragment.viewLifecycleOwner.lifecycle,
            Lifecycle.State.STARTED
        ).collect(ListCollector(fragment))
    }

    class ListCollector(private val fragment: ZaldaNexDashboardFragment) :
        FlowCollector<List<SelectedFormItem>> {
        override suspend fun emit(value: List<SelectedFormItem>) {
            // Stops before submitting if collection has been cancelled, so a torn-down adapter is
            // never updated.
            currentCoroutineContext().ensureActive()
            fragment.adapter.submitList(value)
        }
    }
}
