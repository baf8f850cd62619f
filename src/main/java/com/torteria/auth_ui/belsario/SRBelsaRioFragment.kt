package com.torteria.auth_ui.belsario

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import api.response.Response
import app.base.BaseViewModelFragment
import app.databinding.BaseMagicCodeBinding
import app.ui.input.ViewClickDispatcher
import belsario.RegisterObserverCollector
import belsario.RegisterObserverLogout
import belsario.RegisterObserverNavigator
import com.torteria.recruit.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import session.SessionHandler

/**
 * The magic-code screen: says where the code went, submits the code once every box is filled,
 * resends on request, and goes on to the loading screen once the session is pinged.
 */
class SRBelsaRioFragment : app.auth.InjectedViewModelFragment<BaseMagicCodeBinding, SRMagicCodeViewModel>() {

    @JvmField
    @Inject
    var srSessionHandler: SessionHandler? = null

    private val viewModelLazy = viewModels<SRMagicCodeViewModel>()

    override fun getViewModel(): SRMagicCodeViewModel = viewModelLazy.value

    override fun getLayoutId(): Int = R.layout.fragment_magic_code

    override fun getSessionHandler(): SessionHandler = srSessionHandler!!

    override fun setupViews() {
        binding.setViewModel(viewModel)
        binding.setEmail(viewModel.email)
        binding.codeInput.onCodeEntered = { viewModel.submitMagicCode(it) }
        binding.codeInput.setTapHandler(ViewClickDispatcher(binding.codeInput))
        viewLifecycleOwner.lifecycleScope.launch { RegisterObserverNavigator(this@SRBelsaRioFragment).run() }
        viewLifecycleOwner.lifecycleScope.launch { RegisterObserverCollector(this@SRBelsaRioFragment).run() }
        viewLifecycleOwner.lifecycleScope.launch { RegisterObserverLogout(this@SRBelsaRioFragment).run() }
    }

    /** A refused code (401) clears the boxes for another try instead of the expired-session logout. */
    override fun handleError(response: Response) {
        if (response is Response.Empty) viewLifecycleOwner.lifecycleScope.launch { viewModel.emailLinkSent.emit(false) }
        else super.handleError(response)
    }
}
