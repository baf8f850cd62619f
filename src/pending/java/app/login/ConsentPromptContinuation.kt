package app.login

import android.widget.Toast
import com.torteria.auth_ui.login.SRLoginFragment
import com.torteria.recruit.R

internal class ConsentPromptContinuation(private val fragment: SRLoginFragment) {
    suspend operator fun invoke() {
        // The trailing lambda shows the general error toast; requireActivity throws if the
        // fragment is detached.
        fragment.consentManagerUi.openConsentPrompt(preventEnforcement = true) {
            Toast.makeText(fragment.requireActivity(),
                R.string.general_error_msg,
                Toast.LENGTH_LONG).show()
        }
    }
}
