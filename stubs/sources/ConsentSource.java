// Stand-in for the consent SDK (net.consentmanager), which is not served: where a consent event came
// from (consent.cmp2.ConsentListener; the SDK's own name is not known, the tree's invented package is
// kept). Nothing in the tree builds one or reads it.
package sources;

public final class ConsentSource {
    private ConsentSource() {
    }
}
