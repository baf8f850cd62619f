package consent.cmp2;

import android.util.Log;

import net.consentmanager.sdk.consentlayer.model.valueObjects.CmpError;

/**
 * Small utility used as the default error sink for CMP events; logs the message to Logcat.
 */
public final class ErrorLogger {

    /**
     * Only the message reaches Logcat, at info level; listener and error are ignored.
     */
    public static void logError(ErrorListener errorListener, CmpError error, String message) {
        Log.i("CMP:Error", message);
    }
}
