package consent.cmp2;

import android.util.Log;

import net.consentmanager.sdk.common.callbacks.OnCloseCallback;
import net.consentmanager.sdk.common.callbacks.OnOpenCallback;

import net.consentmanager.sdk.consentlayer.model.valueObjects.CmpError;
import results.CmpResult;

/**
 * Default callbacks for the consent layer that only log what happens.
 */
public final class CmpCallbacks {

    /**
     * Single shared instance; all callbacks below are static fields and can be reassigned to
     * replace the defaults.
     */
    public static final CmpCallbacks INSTANCE = new CmpCallbacks();

    /** Logs when the consent layer WebView is closed. */
    public static OnCloseCallback closeCallback = new OnCloseCallback() {

        @Override
        public void onWebViewClosed() {
            Log.d("CMP:Callback", "closed");
        }
    };

    /** Logs when the consent layer WebView is opened. */
    public static OnOpenCallback openCallback = new OnOpenCallback() {

        @Override
        public void onWebViewOpened() {
            Log.d("CMP:Callback", "opened");
        }
    };

    /** Logs when the consent layer was not opened. */
    public static NotOpenedCallback notOpenedCallback = new NotOpenedCallback() {

        @Override
        public void onNotOpened() {
            Log.d("CMP:Callback", "not opened");
        }
    };

    /** Hands errors to ErrorLogger. */
    public static ErrorListener errorCallback = new ErrorListener() {

        @Override
        public void onError(CmpError error, String message) {
            // Passes this listener along, but ErrorLogger logs only the message, so the error
            // object is dropped.
            ErrorLogger.logError(this, error, message);
        }
    };

    /** Logs each reported result. */
    public static ResultCallback resultCallback = new ResultCallback() {

        @Override
        public void onResult(CmpResult result) {
            // Relies on CmpResult.toString for the log text; a null result throws here.
            Log.d("CMP:Callback", result.toString());
        }
    };
}
