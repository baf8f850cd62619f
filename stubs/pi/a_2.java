// Adapter: obfuscated name pi.a_2 = timber.log.Timber; a(message) = Timber.d(message) (debug level: a guess from the
// callers' "succeeded"/"scanned" messages); hands on, no logic of its own.
package pi;

import timber.log.Timber;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        Timber.d(message);
    }
}
