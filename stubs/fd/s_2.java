// Adapter: obfuscated name fd.s_2 = kotlin.collections.EmptySet (g = the instance, via SetsKt.emptySet()); no logic of its own.
package fd;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class s_2 {
    public static final Set g = SetsKt.emptySet();

    private s_2() {
    }
}
