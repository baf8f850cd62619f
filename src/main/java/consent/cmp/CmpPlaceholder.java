package consent.cmp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Arrays;

import net.consentmanager.sdk.consentlayer.model.CMPConfig;

import consent.cmp2.ErrorCallback;

@SuppressLint("ViewConstructor")
public final class CmpPlaceholder extends WebView {
    public CMPConfig config;
    public CmpPlaceholderParams cmpPlaceholderParams;
    public ErrorCallback eventListener;

    public CmpPlaceholder(Context context, CmpPlaceholderParams cmpPlaceholderParams, ErrorCallback eventListener) {
        super(context);
        this.config = CMPConfig.INSTANCE;
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setDefaultTextEncodingName("utf-8");
        setWebViewClient(new PlaceholderWebViewClient(this));
        this.cmpPlaceholderParams = cmpPlaceholderParams;
        this.eventListener = eventListener;
    }


    public String toString() {
        return "CMPPlaceholder{cmpPlaceholderParams=" + cmpPlaceholderParams + ", config=" + this.config + '}';
    }

    public final class PlaceholderWebViewClient extends WebViewClient {
        /**
         * The outer placeholder is reached through the inner-class link, so eventListener is read
         * when a URL arrives, not when the client is built.
         */
        public PlaceholderWebViewClient(CmpPlaceholder placeholder) {
        }

        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }



        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // A null request becomes the string "null", which handleUrl lets load.
            return handleUrl(String.valueOf(request != null ? request.getUrl() : null));
        }

        @SuppressWarnings("deprecation")

        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleUrl(url);
        }

        // A "consent://" link ends the placeholder and reports the service as unavailable
        public final boolean handleUrl(String url){
            Log.d("CMP:Placeholder", String.format("Web-view Interaction: %s", Arrays.copyOf(new Object[]{url}, 1)));

            // Returning false lets the WebView load the URL itself.
            if (url == null) {
                return false;
            }

            if ("consent://".equals(url)) {
                Log.d("CMP:Placeholder", "Skip clicked, end instance");
                ErrorCallback errorCallback = eventListener;
                if (errorCallback != null) {
                    errorCallback.onError("The Service is currently not Available");
                }
                // Returning true stops the WebView from loading it, even when no listener is set.
                return true;
            }
            return false;
        }
    }
}
