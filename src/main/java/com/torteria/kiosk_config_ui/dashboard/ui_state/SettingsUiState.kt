/*
 * Immutable settings screen state holding brand and source options. Both lists default to empty,
 * so the initial state needs no arguments.
 */
package com.torteria.kiosk_config_ui.dashboard.ui_state

import androidx.annotation.Keep
import options.BrandOption
import options.SourceOption

@Keep
data class SettingsUiState(
    val brandItems: List<BrandOption> = emptyList(),
    val sourceList: List<SourceOption> = emptyList()
)
