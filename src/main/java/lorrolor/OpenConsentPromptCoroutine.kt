/*
 * Shows the consent prompt whenever the dashboard view resumes while some attribute still lacks
 * valid consent, passing a callback that shows a long error toast.
 */
package lorrolor

import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.torteria.kiosk_config_ui.dashboard.ZaldaNexDashboardFragment
import com.torteria.recruit.R

class OpenConsentPromptCoroutine(
    private val fragment: ZaldaNexDashboardFragment
) {
    suspend operator fun invoke() {
        // The block runs again on each resume and is cancelled on pause, and invoke stays
        // suspended until the view lifecycle is destroyed.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(
            Lifecycle.State.RESUMED
        ) {
            val shouldShow = !fragment.consentManager.hasValidConsentForAllAttributes()
            if (shouldShow) {
                fragment.analyticsTracker.openConsentPrompt(false) {
                    Toast.makeText(
                        fragment.requireContext(),
                        R.string.general_error_msg,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
}
