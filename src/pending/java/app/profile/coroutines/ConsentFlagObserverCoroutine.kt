package app.profile.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.ui.view.bindVisibleOrGone
import com.torteria.appFeatureFlagDomain.model.FeatureFlag
import com.torteria.profile_ui.profile.ProfileFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Shows the consent entry only while the flag is on, and collects only while the view is at least
 * STARTED.
 */
internal suspend fun ProfileFragment.observeConsentFlag() {
    appFeatureFlag.observeFeature(
        FeatureFlag.USER_CONSENT_SDK,
    ).flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collectLatest { flag ->
        bindingObject.tvUserConsent.bindVisibleOrGone(flag)
    }
}
