/*
 * Ties the consent row on the profile screen to the USER_CONSENT_SDK feature flag. The flag flow
 * is collected only while the fragment's view lifecycle is at least STARTED, and each value goes
 * to the view's visibility helper. ConsentFlagObserverCoroutine wraps this suspend call so its
 * launch site can start it.
 */
package app.profile.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.ui.view.setVisibleOrGone as bindVisibleOrGone
import com.torteria.appFeatureFlagDomain.model.FeatureFlag
import com.torteria.profile_ui.profile.ProfileFragment
import app.profile.binding.ProfileBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ProfileFragment.observeConsentFlag() {
    // Collection stops when the view drops below STARTED and restarts on return, so the row
    // reflects the flag again after each restart.
    navController.isFeatureAvailable(
        FeatureFlag.USER_CONSENT_SDK,
    ).flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collectLatest { flag ->
        (binding as ProfileBinding).consentView.bindVisibleOrGone(flag)
    }
}

/** The Java side's launch block for [observeConsentFlag] (ProfileFragment.setupViews). */
class ConsentFlagObserverCoroutine(private val fragment: ProfileFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.observeConsentFlag()
}
