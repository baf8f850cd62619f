// Adapter: obfuscated name c.e_2 = androidx.core.os.BundleKt (b = bundleOf); hands on, no logic of its own.
package c;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class e_2 {
    private e_2() {
    }

    @SafeVarargs
    public static Bundle b(Pair<String, ? extends Object>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
