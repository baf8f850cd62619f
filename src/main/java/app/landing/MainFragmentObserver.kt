/*
 * Navigates the main fragment based on each state its view model emits. Failed asks the host
 * activity to go back, Ready opens the kiosk deep link, and Loading opens a ZaldaNex2 deep link.
 */
package app.landing

import app.nav.openUrl
import app.navigation.DeepLink
import app.navigation.DeepLinkListener
import app.navigation.Destination
import androidx.navigation.fragment.findNavController
import com.torteria.fr_landing.ui.FRMainFragment

class MainFragmentObserver(val fragment: FRMainFragment) {
    suspend fun registerObservers() {
        // The safe cast makes Failed do nothing if the host activity is not a DeepLinkListener,
        // instead of throwing.
        fragment.viewModelLazy.value.events.collect { state ->
            when (state) {
                is MainUiState.Failed -> {
                    (fragment.activity as? DeepLinkListener)?.onNavigate(
                        Destination.Back.INSTANCE
                    )
                }

                is MainUiState.Ready -> {
                    // Both navigating branches use the fragment's own NavController, so they need
                    // the fragment to be attached to a navigation host.
                    fragment.findNavController().openUrl(DeepLink.Kiosk.INSTANCE)
                }

                is MainUiState.Loading -> {
                    fragment.findNavController().openUrl(DeepLink.ZaldaNex2(false, 1))
                }
            }
        }
    }
}
