/*
 * Names the two kinds of settings UI state: title and tagline.
 */
package com.torteria.kiosk_config_ui.dashboard.ui_state;

public enum SettingsUiStateType {
    TitleUiState,
    TaglineUiState
}
