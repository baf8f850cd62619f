// Stand-in for the consent SDK (net.consentmanager), which is not served: a callback that CMPConsentTool takes.
package net.consentmanager.sdk.common.callbacks;

public interface OnNotOpenedCallback {
    void onCMPNotOpened();
}
