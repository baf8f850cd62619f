/*
 * Called with a Boolean result, which it ignores. It reloads the web view in the fragment's
 * binding, then loads the SSO URL from the fragment's navigation arguments, with the fragment's
 * headers, into the stored web view.
 */
package app.auth;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.databinding.WebLoginBinding;

import com.torteria.auth_ui.ssologin.SRSsoLoginFragment;

import java.util.Objects;

public final class ReloadCallback implements ValueCallback<Boolean> {
    public final SRSsoLoginFragment fragment;
    public final WebView webView;

    public ReloadCallback(final SRSsoLoginFragment fragment, final WebView webView) {
        this.fragment = fragment;
        this.webView = webView;
    }

    @Override
    public final void onReceiveValue(final Boolean isSuccessful) {
        final SRSsoLoginFragment fragment = this.fragment;
        final WebView webView = this.webView;
        final ViewDataBinding binding = fragment.binding;
        // Fails with NullPointerException if the fragment's binding is not set.
        Objects.requireNonNull(binding);
        ((WebLoginBinding) binding).webView.reload();
        webView.loadUrl(((SsoLoginFragmentArgs) fragment.args.getValue()).getSsoUrl(), fragment.headers);
    }
}
