/*
 * Exposes a one-way UI event stream and answers whether setup has finished, based on the first
 * stored config.
 */
package com.torteria.fr_landing.ui

import app.base.BaseViewModel
import config.KioskConfigRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import app.landing.MainUiState
import session.UserSessionProvider

class FRMainViewModel(
    private val repository: KioskConfigRepository,
    val dataStore: UserSessionProvider,
) : BaseViewModel() {

    val eventChannel = MutableSharedFlow<MainUiState>()

    val events = eventChannel.asSharedFlow()

    /**
     * Suspends until the repository emits, then reads only that first value; a null wasSetup
     * counts as not set up.
     */
    suspend fun isSetupComplete(): Boolean =
        repository.getConfig().first().wasSetup ?: false
}
