package com.torteria.auth_ui.ssologin

import android.annotation.SuppressLint
import android.webkit.CookieManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import api.response.Response
import app.auth.HiltBindingFragment
import app.auth.SsoLoginFragmentArgs
import app.auth.SsoLoginLambda
import app.auth.SsoWebViewClient
import app.auth.registerObserverCoroutine
import app.databinding.WebLoginBinding
import com.torteria.recruit.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import session.SessionHandler

/**
 * The SSO screen: the company's sign-in page in a web view (SsoWebViewClient answers basic-auth
 * prompts and reads the token cookie when the page signs in), then the loading screen.
 */
class SRSsoLoginFragment : HiltBindingFragment<WebLoginBinding, SRSsoLoginViewModel>() {

    @JvmField
    @Inject
    var srSessionHandler: SessionHandler? = null

    private val viewModelLazy = viewModels<SRSsoLoginViewModel>()

    @JvmField
    val args = navArgs<SsoLoginFragmentArgs>()

    /** Extra request headers the sign-in page is loaded with. */
    @JvmField
    val headers = HashMap<String, String>()

    override fun getViewModel(): SRSsoLoginViewModel = viewModelLazy.value

    override fun getLayoutId(): Int = R.layout.fragment_sso_login

    override fun getSessionHandler(): SessionHandler = srSessionHandler!!

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupViews() {
        val webView = binding.webView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        CookieManager.getInstance().setAcceptCookie(true)
        @Suppress("UNCHECKED_CAST")
        webView.webViewClient = SsoWebViewClient(requireContext(), SsoLoginLambda(this) as (String) -> Unit)
        webView.loadUrl(args.value.ssoUrl, headers)
        viewLifecycleOwner.lifecycleScope.launch { registerObserverCoroutine(this@SRSsoLoginFragment) }
    }

    /** A refused token (401, e.g. empty) leaves the sign-in page for another try instead of the expired-session logout. */
    override fun handleError(response: Response) {
        if (response !is Response.Empty) super.handleError(response)
    }
}
