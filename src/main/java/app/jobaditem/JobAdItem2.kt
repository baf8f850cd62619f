package app.jobaditem

import com.torteria.kiosk_config_ui.dashboard.ui_state.SettingsUiStateType

/**
 * The header card's actions (layout adapter_kiosk_config, variable jobAdItem): the dashboard view
 * model answers them.
 */
interface JobAdItem2 {
    fun navigateToKiosk()

    fun showInputDialog(type: SettingsUiStateType, title: String)
}
