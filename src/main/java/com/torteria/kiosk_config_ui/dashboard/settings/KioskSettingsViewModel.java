/*
 * Holds the settings screen's state: two Holder dependencies and a KioskRepository are kept as
 * given, and settings UI states are published through a hot flow whose read-only view,
 * settingsState, is what collectors subscribe to.
 */
package com.torteria.kiosk_config_ui.dashboard.settings;

import app.base.BaseViewModel;
import app.util3.Holder;

import com.torteria.kiosk_config_ui.dashboard.ui_state.SettingsUiState;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import repository.KioskRepository;
import kotlinx.coroutines.flow.FlowKt;

public final class KioskSettingsViewModel extends BaseViewModel {
    public final Holder configRepository;
    public final Holder sessionRepository;
    public final KioskRepository analytics;
    public final MutableSharedFlow<SettingsUiState> mutableUiState;
    public final SharedFlow<SettingsUiState> settingsState;

    public KioskSettingsViewModel(Holder configRepository, Holder sessionRepository, KioskRepository analytics) {
        this.configRepository = configRepository;
        this.sessionRepository = sessionRepository;
        this.analytics = analytics;
        // No replay and no extra buffer: an emit suspends until current collectors take the value,
        // and a value emitted while nobody collects is dropped.
        this.mutableUiState = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.settingsState = FlowKt.asSharedFlow(this.mutableUiState);
    }
}
