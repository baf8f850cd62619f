/*
 * Static fallback handlers for ConsentListener events that only write Logcat messages under the
 * CMP:AppInterface tag; none of them use the listener or source arguments.
 */
package consent.cmp2;

import android.util.Log;

import net.consentmanager.sdk.consentlayer.model.CmpConsent;

import net.consentmanager.sdk.consentlayer.model.valueObjects.CmpError;
import sources.ConsentSource;

/**
 * Default implementations for ConsentListener that log each event via Logcat.
 */
public final class CmpAppInterface {

    /**
     * Logs that consent was received.
     */
    public static void onConsentReceived(ConsentListener listener, ConsentSource source, CmpConsent cmpConsent) {
        Log.d("CMP:AppInterface", "consent Received");
    }

    public static void onTimeout(ConsentListener listener, ConsentSource source, CmpError error) {
        Log.d("CMP:AppInterface", "timeout reached");
        // The error must be non-null because its toString is called; a timeout logs one debug line
        // and then the error at error level.
        Log.e("CMP:AppInterface", error.toString());
    }

    public static void onOpenSignal(ConsentListener listener, ConsentSource source) {
        Log.d("CMP:AppInterface", "open Signal");
    }

}
