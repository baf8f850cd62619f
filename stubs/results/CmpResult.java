// Stand-in for the consent SDK (net.consentmanager), which is not served: the result that
// consent.cmp2.ResultCallback receives (the SDK's own name for it is not known; the tree's invented
// package is kept). Nothing in the tree builds one; CmpCallbacks only logs its toString().
package results;

public final class CmpResult {
    private CmpResult() {
    }
}
