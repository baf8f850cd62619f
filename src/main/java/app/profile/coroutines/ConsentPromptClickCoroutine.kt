/*
 * Opens the consent prompt from the profile screen and shows a long general-error toast through
 * the failure callback. ProfileCoroutine wraps the suspend call for its launch site.
 */
package app.profile.coroutines

import android.widget.Toast
import com.torteria.profile_ui.profile.ProfileFragment
import com.torteria.recruit.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun ProfileFragment.consentPromptClick() {
    // The lambda is the error path handed to the tracker; success needs no handling here.
    analyticsTracker.openConsentPrompt(
        true,
        { showError() },
    )
}

private fun ProfileFragment.showError() =
    Toast.makeText(context, R.string.general_error_msg, Toast.LENGTH_LONG).show()

/** The Java side's launch block for [consentPromptClick] (ProfileClickListener, the consent row). */
class ProfileCoroutine(private val fragment: ProfileFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.consentPromptClick()
}
