/*
 * Shows a non-cancelable dialog asking the user to check their email each time the view model's
 * emailLinkSent flow emits true, and clears the code input when it emits false. run keeps
 * collecting for as long as its coroutine lives, and collectLatest cancels an unfinished emit when
 * a newer value arrives.
 */
package belsario

import androidx.appcompat.app.AlertDialog
import com.torteria.auth_ui.belsario.SRBelsaRioFragment
import com.torteria.recruit.R
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import app.ui.util.setPositiveButton

class RegisterObserverCollector(private val fragment: SRBelsaRioFragment) {
    suspend fun run() {
        val collector = EmailLinkCollector(fragment)
        fragment.viewModel.emailLinkSent.collectLatest { collector.emit(it) }
    }

    class EmailLinkCollector(private val fragment: SRBelsaRioFragment) {
        suspend fun emit(value: Boolean) {
            // Skip the value once the collecting coroutine is no longer active
            coroutineContext.ensureActive()
            if (value) {
                val builder = AlertDialog.Builder(fragment.requireContext(), R.style.SRDialog)
                    .setCancelable(false)
                    .setMessage(fragment.getString(R.string.check_email_for_link))
                builder.setPositiveButton(R.string.okay)
                builder.create().show()
            } else {
                // A false value empties the field, discarding whatever code the user typed.
                fragment.binding.codeInput.setValue("")
            }
        }

    }
}
