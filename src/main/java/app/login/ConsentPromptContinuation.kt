/*
 * Opens the fragment's consent prompt through its analytics tracker when invoked as a suspend
 * function; the given scope is not used.
 */
package app.login

import android.widget.Toast
import com.torteria.auth_ui.login.SRLoginFragment
import com.torteria.recruit.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ConsentPromptContinuation(private val fragment: SRLoginFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.analyticsTracker.openConsentPrompt(hasCmpConsent = true) {
            // requireActivity throws if the fragment is no longer attached.
            Toast.makeText(fragment.requireActivity(),
                R.string.general_error_msg,
                Toast.LENGTH_LONG).show()
        }
    }
}
