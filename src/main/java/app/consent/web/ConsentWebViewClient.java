/*
 * Sends each non-empty link the WebView would navigate to out to another app through an
 * ACTION_VIEW intent, and keeps two JavaScript functions defined in the page that forward consent
 * status and layer-open calls to a native object named Android.
 */
package app.consent.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ConsentWebViewClient extends WebViewClient {
  public final Context context;

  public final String consentStatusScript;

  public final String showLayerScript;

  public ConsentWebViewClient(final Context context) {
    this.context = context;
    // The page calls this function with a consent string and an object; it copies the string into
    // cmpString before serializing, so the native side gets it twice.
    this.consentStatusScript = "javascript:window.cmpToSDK_sendStatus = function(consent, jsonObject) { jsonObject.cmpString = consent; Android.onConsentReceived(consent, JSON.stringify(jsonObject)); };";
    this.showLayerScript = "javascript:window.cmpToSDK_showConsentLayer = function() { Android.onOpen();};";
  }

  // Opens the URL in an external app (new task) instead of loading it in the WebView.
  public final boolean openUrl(String url) {
    // Returning false lets the WebView handle a null or empty URL itself.
    if (url == null || url.equals("")) {
      return false;
    }
    Intent intent =
            (new Intent("android.intent.action.VIEW", Uri.parse(url)))
                    .setFlags(268435456);
    // If no app can handle the URL, the resulting exception reaches the WebView callback.
    context.startActivity(intent);
    return true;
  }

  // Re-injects the JavaScript bridge functions on every resource load.
  @Override
  public void onLoadResource(WebView view, String url) {
    if (view != null) {
      // Running both scripts on each resource load redefines the functions on whichever page is
      // current.
      view.loadUrl(this.consentStatusScript);
      view.loadUrl(this.showLayerScript);
    }
    super.onLoadResource(view, url);
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    // Both overloads delegate to openUrl, so either returns true for any non-empty URL.
    String url = request.getUrl().toString();
    return this.openUrl(url);
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    return this.openUrl(url);
  }
}
