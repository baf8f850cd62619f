/*
 * Sends each form-item list from the fragment's view model to its adapter, collecting only while
 * the view lifecycle is at least STARTED.
 */
package kiosk.observers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.torteria.kiosk_config_ui.kiosk.KioskFragment
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

class KioskFormItemsObserver(private val fragment: KioskFragment) {
    suspend fun observe() {
        fragment.viewModel.formItems
            .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .collect {
                // Returns early if the collecting coroutine has been cancelled, so no list is
                // submitted after that.
                currentCoroutineContext().ensureActive()
                fragment.adapter.submitList(it)
            }
    }

}
