/*
 * Shows a reset-password screen for the email passed in navigation arguments and turns the view
 * model's shared flows into navigation, dialogs and button visibility. Each collector is launched
 * on the view lifecycle scope and runs only while the view is at least STARTED. Both send buttons
 * call the view model's resetPasswordUseCase and emit the Boolean result into resetResult, which
 * this fragment also collects to show the dialog. A feature-flag flow shows or hides the consent
 * button, and that button opens the consent prompt.
 */
package com.torteria.auth_ui.resetpassword

import app.input.ViewBindings.bindVisibleOrGone
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseViewModelFragment
import auth.SRResetPasswordFragmentArgs
import com.torteria.appFeatureFlagDomain.model.FeatureFlag
import com.torteria.recruit.R
import consent.ui.ConsentManagerUi
import app.databinding.ResetPasswordBinding
import app.ui.util.setPositiveButton
import app.util3.Holder
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.login2.LoginState
import session.SessionHandler

class SRResetPasswordFragment : app.auth.InjectedViewModelFragment<ResetPasswordBinding, SRResetPasswordViewModel>()
{
    @Inject
    lateinit var srSessionHandler: SessionHandler

    @Inject
    lateinit var analyticsTracker: ConsentManagerUi

    @Inject
    lateinit var appFeatureFlagUseCase: Holder

    private val viewModelLazy by viewModels<SRResetPasswordViewModel>()
    /**
     * Throws if binding is null, so read it only between view creation and view destruction.
     */
    private val bindingObject: ResetPasswordBinding get() = binding!!
    private val navArgs by navArgs<SRResetPasswordFragmentArgs>()

    override fun getSessionHandler(): SessionHandler
    {
        return srSessionHandler
    }

    override fun getViewModel(): SRResetPasswordViewModel =
        viewModelLazy

    override fun getLayoutId(): Int
    {
        return R.layout.fragment_reset_password
    }

    fun getToolbarTitleRes(): Int?
    {
        return null
    }

    fun isHeaderVisible(): Boolean
    {
        return false
    }

    override fun setupViews()
    {
        bindingObject.setViewModel(viewModel)
        bindingObject.setShowHeader(true)
        // Sets the text directly instead of through data binding, so it shows whatever email the
        // navigation arguments held when the view was set up.
        bindingObject.root.findViewById<TextView>(R.id.tv_user_email).text = navArgs.email
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collecting below STARTED and restarts when the view is
            // started again; collectLatest cancels a handler still running when a newer value
            // arrives.
            viewModel.state.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            ).collectLatest {
                // stop handling once the collector has been cancelled
                currentCoroutineContext().ensureActive()
                when (it)
                {
                    is LoginState.Idle ->
                    {
                        // An Idle state, emitted by the view model's onRefresh, closes this screen
                        // by navigating up.
                        this@SRResetPasswordFragment.findNavController().navigateUp()
                    }

                    else -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.resetResult.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            ).collectLatest {
                // stop handling once the collector has been cancelled
                currentCoroutineContext().ensureActive()
                var builder: AlertDialog.Builder
                // Both branches build the same non-cancelable dialog and differ only in the
                // message: true shows the check-email text, and false shows the error text.
                if (it)
                {
                    builder = AlertDialog.Builder(requireActivity(), R.style.SRDialog)
                    builder.setCancelable(false)
                    builder.setMessage(getString(R.string.check_email_for_link))
                }
                else
                {
                    builder = AlertDialog.Builder(requireActivity(), R.style.SRDialog)
                    builder.setCancelable(false)
                    builder.setMessage(getString(R.string.error_msg_ping_error))
                }
                builder.setPositiveButton(R.string.okay)
                val dialog = builder.create()
                // A new dialog is created for every emitted result, so two quick clicks that both
                // finish can stack two dialogs.
                dialog.show()
            }
        }
        bindingObject.sendResetLink.setOnClickListener {
            // Launched on the view lifecycle scope, so if the view is destroyed before
            // resetPassword returns, the call is cancelled and no result is emitted.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.resetResult.emit(
                    viewModel.resetPasswordUseCase.resetPassword(navArgs.email ?: "")
                )
            }
        }
        // Does the same work as sendResetLink, so either button triggers the same reset request
        // and the same dialog.
        bindingObject.nextButton.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.resetResult.emit(
                    viewModel.resetPasswordUseCase.resetPassword(navArgs.email ?: "")
                )
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            appFeatureFlagUseCase.isFeatureAvailable(FeatureFlag.USER_CONSENT_SDK)
                .flowWithLifecycle(
                    viewLifecycleOwner.lifecycle,
                    Lifecycle.State.STARTED
                ).collectLatest { isEnabled ->
                    bindVisibleOrGone(bindingObject.userConsentButton, isEnabled)
                }
        }
        bindingObject.userConsentButton.setOnClickListener {
            // Passes a callback that shows a long error toast.
            viewLifecycleOwner.lifecycleScope.launch { analyticsTracker.openConsentPrompt(true) { Toast.makeText(requireContext(), R.string.general_error_msg, Toast.LENGTH_LONG).show() } }
        }
    }
}
