/*
 * Declares the binding for a web login screen. It holds the included header binding and the
 * WebView from the inflated layout, and binds no variables of its own.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebLoginBinding extends ViewDataBinding {

    @NonNull
    public final HeaderViewBinding headerBinding;

    @NonNull
    public final WebView webView;
    public WebLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HeaderViewBinding headerBinding, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.webView = webView;
    }
}
