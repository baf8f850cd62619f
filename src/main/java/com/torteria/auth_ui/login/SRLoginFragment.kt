/*
 * Drives the email and password login screen. It binds the view model to the layout, then collects
 * several view-model flows while the view is at least STARTED: these clear the password field,
 * move between sign-in destinations, and go on to the loading animation once a user value arrives.
 * Each navigation is guarded by a check that the current destination is still the login fragment,
 * so a repeated emission does not navigate a second time. Pressing back on a password step resets
 * the view model instead of leaving, and handleError turns each response type into a dialog the
 * user must dismiss.
 */
package com.torteria.auth_ui.login

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import api.response.Response
import app.base.BaseViewModel
import app.databinding.LoginBindingBase
import app.util3.Holder
import app.input.ViewBindings
import app.login.HiltBaseFragment
import app.login.LoginClickListener
import app.login.NavigateToMagicCodeAction
import app.login.NavigateToResetPasswordAction
import app.login.NavigateToSsoLoginAction
import app.login2.LoginState
import app.login2.LoginStep
import session.SessionHandler
import app.ui.util.setNegativeButton
import app.ui.util.setPositiveButton
import app.util.AppUtils
import com.torteria.appFeatureFlagDomain.model.FeatureFlag
import com.torteria.recruit.R
import consent.ui.ConsentManagerUi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SRLoginFragment : HiltBaseFragment<LoginBindingBase, SRLoginViewModel>() {

    /**
     * viewModels() scopes this instance to the fragment, and getViewModel returns it so the base
     * class and the bindings share one object.
     */
    val viewModelLazy: SRLoginViewModel by viewModels()
    /**
     * Non-null accessor that throws if used while binding is null, so only touch it while the view
     * exists.
     */
    private val bindingObject: LoginBindingBase get() = binding!! as LoginBindingBase
    @JvmField @Inject
    var sessionHandler: SessionHandler? = null
    @Inject
    lateinit var analyticsTracker: ConsentManagerUi
    @Inject
    lateinit var appFeatureFlagUseCase: Holder

    override fun getNavigationIconOverride(): Int? =
        null

    override fun getSessionHandler(): SessionHandler =
        sessionHandler!!

    override fun getViewModel(): SRLoginViewModel =
        viewModelLazy

    override fun getLayoutId(): Int =
        R.layout.fragment_login

    override fun shouldShowProgress(): Boolean =
        false

    override fun setupViews() {

        // The same view model object serves as both the data source and the presenter for the
        // layout's bindings.
        bindingObject.setViewModel(viewModel)
        bindingObject.setPresenter(viewModel)

        // clear password on view model is submitting
        viewLifecycleOwner.lifecycleScope.launch {
            // Every true emission empties the password field, so a submitted password does not
            // stay on screen; false emissions are ignored.
            viewModel.isSubmitting
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest {
                    // Throws if collectLatest has cancelled this block for a newer value, so a
                    // stale emission never touches the view.
                    currentCoroutineContext().ensureActive()
                    if(it)
                        bindingObject.passwordInput.setText("")
                }
        }

        // clear password on view model is loading
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadingFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest {
                    currentCoroutineContext().ensureActive()
                    if(it)
                        bindingObject.passwordInput.setText("")
                }
        }
        // navigate between sign in screens
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest {
                    currentCoroutineContext().ensureActive()

                    // Only the four login states below navigate; any other state is ignored.
                    when (it) {

                        // navigate to previous screen
                        is LoginState.Idle -> {
                            with(bindingObject) {
                                // rootLayout is nullable, so the keyboard is hidden only when the
                                // layout has that view; navigateUp runs either way.
                                rootLayout?.let { mainLayout -> AppUtils.hideKeyboard(mainLayout) }
                                findNavController().navigateUp()
                            }
                        }

                        // navigate to Magic Code Screen
                        is LoginState.InvalidEmail -> {
                            // An invalid email sends the user to the magic-code screen with the
                            // typed email.
                            val email = it.email

                            // Without this check, the same state collected again after the view
                            // restarts could navigate a second time from a screen that is no
                            // longer the login one.
                            if (findNavController().currentDestination?.id == R.id.login_fragment) {
                                findNavController().navigate(NavigateToMagicCodeAction(email, null))
                            }
                        }

                        // navigate to Reset Password Screen
                        is LoginState.ValidEmail -> {
                            // A valid email goes to the reset-password screen carrying the same
                            // email.
                            val email = it.email

                            if (findNavController().currentDestination?.id == R.id.login_fragment) {
                                findNavController().navigate(NavigateToResetPasswordAction(email, null))
                            }
                        }

                        // navigate to SSO Screen
                        is LoginState.SsoRedirect -> {

                            val email = it.email
                            // The SSO screen needs both the email and the URL carried by the
                            // state.
                            val sSOUrl = it.ssoUrl

                            if (findNavController().currentDestination?.id == R.id.login_fragment) {
                                findNavController().navigate(NavigateToSsoLoginAction(email, sSOUrl, null))
                            }
                        }
                        else -> {
                            // no action
                        }
                    }
                }
        }

        // navigate to loading animation fragment after login
        viewLifecycleOwner.lifecycleScope.launch {
            // Any emitted value, whatever its content, triggers the move to the loading animation,
            // guarded like the other navigations.
            viewModel.userFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest {
                    currentCoroutineContext().ensureActive()
                    if (findNavController().currentDestination?.id == R.id.login_fragment) {
                        findNavController().navigate(ActionOnlyNavDirections(R.id.navigate_to_loading_animation))
                    }
                }
        }

        bindingObject.resetPasswordMessage?.setOnClickListener {
            // The current error is cleared before the email is submitted again, so the old message
            // does not linger.
            viewModel.onClearError()
            viewModel.submitEmail()
        }

        // only show the user consent button if the feature flag is enabled
        viewLifecycleOwner.lifecycleScope.launch {
            appFeatureFlagUseCase.isFeatureAvailable(FeatureFlag.USER_CONSENT_SDK)
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest {
                    // Visibility follows each flag emission: true shows the button, false sets it
                    // to GONE.
                    ViewBindings.bindVisibleOrGone(bindingObject.userConsentButton, it)
                }
        }

        bindingObject.userConsentButton.setOnClickListener(LoginClickListener(this, 1))
    }

    // on a password step refresh the view model, otherwise navigate up
    override fun navigateUp() {

        // The step is read once, at the moment back is pressed.
        when (viewModel.screenState.value) {
            // On ENTER_PASSWORD or INVALID_PASSWORD, back calls onRefresh and stays on this
            // screen; every other step pops the back stack.
            LoginStep.ENTER_PASSWORD, LoginStep.INVALID_PASSWORD -> viewModel.onRefresh()
            else -> findNavController().navigateUp()
        }
    }

    override fun handleError(response: Response) {

        // Errors that arrive while the fragment is detached or not resumed are dropped, which also
        // keeps requireContext from throwing.
        if (!(isAdded && isResumed)) return

        // Each branch yields a builder; any response type not listed returns without showing a
        // dialog.
        val builder: AlertDialog.Builder = when (response) {

            is Response.Loading -> {
                // Loading maps to the network-error dialog; it cannot be cancelled, so the user
                // has to tap okay.
                AlertDialog.Builder(requireContext(), R.style.SRDialog).let {
                    it.setCancelable(false)
                    it.setTitle(R.string.network_error_title)
                    it.setMessage(R.string.network_error)

                    it.setPositiveButton(R.string.okay)

                    it
                }
            }

            is Response.Idle -> {
                // Idle and ResponseError build the same server-error dialog.
                AlertDialog.Builder(requireContext(), R.style.SRDialog).let {
                    it.setCancelable(false)
                    it.setTitle(R.string.server_error_title)
                    it.setMessage(getString(R.string.server_error))

                    it.setPositiveButton(R.string.okay)

                    it
                }
            }

            is Response.ResponseError -> {
                AlertDialog.Builder(requireContext(), R.style.SRDialog).let {
                    it.setCancelable(false)
                    it.setTitle(R.string.server_error_title)
                    it.setMessage(getString(R.string.server_error))

                    it.setPositiveButton(R.string.okay)

                    it
                }
            }

            is Response.Empty -> {

                // This dialog offers two ways on: the negative button submits the email again, and
                // the positive one clears the password for another try.
                AlertDialog.Builder(requireContext(), R.style.SRDialog).let {
                    it.setCancelable(false)
                    it.setTitle(getString(R.string.unauthorized_title))
                    it.setMessage(getString(R.string.unauthorized_msg))

                    it.setNegativeButton(R.string.reset_password) {
                        viewModel.submitEmail()
                    }

                    it.setPositiveButton(R.string.try_again) {

                        // Checked again because the button can be tapped after the fragment has
                        // left the resumed state.
                        if (isAdded && isResumed) {
                            bindingObject.passwordInput.text?.clear()
                            AppUtils.showKeyboard(bindingObject.passwordInput)
                        }
                    }

                    it
                }
            }

            else -> return
        }

        // Reached only when a branch produced a builder.
        builder.create().show()
    }
}
