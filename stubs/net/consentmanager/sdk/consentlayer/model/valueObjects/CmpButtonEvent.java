// Stand-in for the consent SDK (net.consentmanager), which is not served: the buttons its consent layer reports.
package net.consentmanager.sdk.consentlayer.model.valueObjects;

public enum CmpButtonEvent {
    AcceptAll,
    RejectAll,
    Save,
    Close,
    Back
}
