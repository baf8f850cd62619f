/*
 * Holds the profile repository and logout use case for the profile screen. It exposes logoutState,
 * a shared flow of LogoutUIStates that screen observers can collect.
 */
package com.torteria.profile_ui.profile;

import com.torteria.profile_domain.state.LogoutUIStates;

import app.base.BaseViewModel;

import kotlinx.coroutines.flow.MutableSharedFlow;

import domain.ProfileRepository;

import logout.LogoutUseCase;
import fg.SharedFlowKt;

public final class ProfileViewModel extends BaseViewModel {
    public final MutableSharedFlow<LogoutUIStates> logoutState;
    public final ProfileRepository profileRepository;
    public final LogoutUseCase settingsStore;

    public ProfileViewModel(ProfileRepository profileRepository, LogoutUseCase settingsStore) {
        this.profileRepository = profileRepository;
        this.settingsStore = settingsStore;
        this.logoutState = SharedFlowKt.a(0, 0, null, 7);
    }
}
