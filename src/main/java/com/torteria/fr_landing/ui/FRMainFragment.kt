package com.torteria.fr_landing.ui

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.landing.HiltBaseFragment
import app.landing.MainFragmentObserver
import app.landing.NavigationDestinationResolver
import com.torteria.recruit.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import session.SessionHandler

/**
 * The landing: shows the loading screen while it decides between sign-in, the kiosk configuration
 * and the kiosk (NavigationDestinationResolver), and goes there (MainFragmentObserver).
 */
class FRMainFragment : HiltBaseFragment<ViewDataBinding>() {

    @JvmField
    @Inject
    var sessionHandler: SessionHandler? = null

    val viewModelLazy = viewModels<FRMainViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_loading_animation

    override fun getSessionHandler(): SessionHandler = sessionHandler!!

    override fun setupViews() {
        // The observer subscribes first: the view model's events are not replayed.
        viewLifecycleOwner.lifecycleScope.launch { MainFragmentObserver(this@FRMainFragment).registerObservers() }
        viewLifecycleOwner.lifecycleScope.launch {
            NavigationDestinationResolver(viewModelLazy.value).determineNavigationDestination()
        }
    }
}
