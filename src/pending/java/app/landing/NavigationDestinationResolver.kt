package app.landing

import com.torteria.fr_landing.ui.FRMainViewModel

class NavigationDestinationResolver(private val viewModel: FRMainViewModel) {
    // Helper to determine navigation destination
    suspend fun determineNavigationDestination() {
        // A store that is not loaded, or has no cached value, means Failed; setup is checked only
        // when data exists.
        if (viewModel.dataStore.isLoaded && viewModel.dataStore.cachedValue != null) {
            if (viewModel.isSetupComplete()) {
               viewModel.eventChannel.emit(MainUiState.Ready)
            } else {
                viewModel.eventChannel.emit(MainUiState.Loading)
            }
        } else {
            viewModel.eventChannel.emit(MainUiState.Failed)
        }
    }
}
