/*
 * Picks the main UI state to emit from the stored login status, the stored user and whether setup
 * is complete.
 */
package app.landing

import com.torteria.fr_landing.ui.FRMainViewModel

class NavigationDestinationResolver(private val viewModel: FRMainViewModel) {
    // Helper to determine navigation destination
    suspend fun determineNavigationDestination() {
        // Both checks must pass. A logged-in flag with no stored user still ends in Failed.
        if (viewModel.dataStore.isLoggedIn() && viewModel.dataStore.getUser() != null) {
            // Setup status is only checked for a logged-in user who has a stored record.
            if (viewModel.isSetupComplete()) {
               viewModel.eventChannel.emit(MainUiState.Ready.INSTANCE)
            } else {
                viewModel.eventChannel.emit(MainUiState.Loading.INSTANCE)
            }
        } else {
            viewModel.eventChannel.emit(MainUiState.Failed.INSTANCE)
        }
    }
}
