/*
 * A coroutine on the view's lifecycle scope waits for the view model's done flag, then navigates
 * with NavigateToZaldaNexArgs.
 */
package com.torteria.auth_ui.loadinganimation

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.databinding.LoadingBaseBinding
import com.torteria.recruit.R
import javax.inject.Inject
import kiosk.observers.NavigateToZaldaNexArgs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import session.SessionHandler

/**
 * After sign-in: the logo and a progress bar while the user's feature flags sync, then a fresh
 * kiosk configuration.
 */
class SRLoadingAnimationFragment : app.auth.InjectedFragment<LoadingBaseBinding>() {

    @JvmField
    @Inject
    var srSessionHandler: SessionHandler? = null

    val viewModel: SRLoadingAnimationViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_loading_animation

    override fun getSessionHandler(): SessionHandler = srSessionHandler!!

    override fun setupViews() {
        viewLifecycleOwner.lifecycleScope.launch {
            // first suspends until done is true. Because done is a StateFlow, a view created after
            // it already turned true goes on at once.
            viewModel.done.first { it }
            // It navigates only while this screen is still the current destination, so a user who
            // has already moved away is not sent on a second time.
            if (findNavController().currentDestination?.id == R.id.loading_animation_fragment) {
                findNavController().navigate(NavigateToZaldaNexArgs())
            }
        }
    }
}
