package consent.cmp2;

import net.consentmanager.sdk.consentlayer.model.valueObjects.CmpError;

/**
 * Error callback receiving an error together with a message.
 */
public interface ErrorListener {
    /**
     * Receives the error and its message; CmpCallbacks routes both to ErrorLogger.
     */
    void onError(CmpError error, String message);

}
