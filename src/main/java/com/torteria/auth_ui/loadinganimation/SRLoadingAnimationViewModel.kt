package com.torteria.auth_ui.loadinganimation

import androidx.lifecycle.viewModelScope
import featureflag.FeatureFlagUseCase
import app.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Shown right after sign-in: syncs the user's feature flags, then [done] lets the screen go on to
 * the kiosk configuration, whether the sync worked or not.
 */
class SRLoadingAnimationViewModel(private val featureFlagUseCase: FeatureFlagUseCase) : BaseViewModel() {

    val done = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            featureFlagUseCase().catch { }.collect { }
            done.value = true
        }
    }
}
