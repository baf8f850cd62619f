// Stand-in for the consent SDK (net.consentmanager), which is not served: the consent the SDK hands to
// its listeners (consent.cmp2.ConsentListener). Nothing in the tree builds one or reads a member of it.
package net.consentmanager.sdk.consentlayer.model;

public final class CmpConsent {
    private CmpConsent() {
    }
}
