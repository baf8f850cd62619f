/*
 * Abstract base for web page bindings. It keeps the progress bar and web view chosen by a
 * subclass, after passing the binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBaseBinding extends ViewDataBinding {

	public final ProgressBar progressBar;
	public final WebView webView;

	public WebViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
			NestedScrollView nestedScrollView, ProgressBar progressBar, WebView webView) {
		super(_bindingComponent, _root, _localFieldCount);

		this.progressBar = progressBar;
		this.webView = webView;
	}
}
