package app.introduction

import android.widget.Toast
import com.torteria.auth_ui.introduction.SRIntroductionFragment
import com.torteria.recruit.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The consent button of the introduction screen: opens the consent prompt; a failure shows the
 * general error toast.
 */
class IntroductionClickBlock(private val fragment: SRIntroductionFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.analyticsTracker.openConsentPrompt(true) {
            Toast.makeText(fragment.requireContext(), R.string.general_error_msg, Toast.LENGTH_LONG).show()
        }
    }
}
