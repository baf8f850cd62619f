// Stand-in for the consent SDK (net.consentmanager), which is not served: a callback that CMPConsentTool takes.
package net.consentmanager.sdk.common.callbacks;

import net.consentmanager.sdk.consentlayer.model.valueObjects.CmpError;

public interface OnErrorCallback {
    void errorOccurred(CmpError type, String message);
}
