/*
 * Pops the fragment's navigation back stack each time the view model's logout flow emits, leaving
 * the current screen. run keeps collecting until its coroutine is cancelled, and the emitted Unit
 * carries no data, so it serves only as a signal.
 */
package belsario

import com.torteria.auth_ui.belsario.SRBelsaRioFragment
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import app.util4.findNavController

class RegisterObserverLogout(private val fragment: SRBelsaRioFragment) {

    suspend fun run() {
        val collector = PopBackStackCollector(fragment)
        fragment.viewModel.logout.collectLatest { collector.emit(it) }
    }

    class PopBackStackCollector(private val fragment: SRBelsaRioFragment) {
        suspend fun emit(value: Unit) {
            // Skip the value once the collecting coroutine is no longer active
            coroutineContext.ensureActive()
            fragment.findNavController().popBackStack()
        }

    }
}
