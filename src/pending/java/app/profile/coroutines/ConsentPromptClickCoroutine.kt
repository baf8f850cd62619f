package app.profile.coroutines

import android.widget.Toast
import com.torteria.profile_ui.profile.ProfileFragment
import com.torteria.recruit.R

/**
 * Opens the consent prompt; if the callback passed second runs, a long toast with the general
 * error text is shown.
 */
internal suspend fun ProfileFragment.consentPromptClick() {
    consentManagerUi.openConsentPrompt(
        true,
        { showError() },
    )
}

private fun ProfileFragment.showError() =
    Toast.makeText(context, R.string.general_error_msg, Toast.LENGTH_LONG).show()
