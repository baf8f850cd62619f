// Adapter: invented name coroutinebuilders.BuildersKt = kotlinx.coroutines.BuildersKt (launch$default = launch$default: bit 1 of defaults = no context, bit 2 = default start); hands on (through uf.a_2), no logic of its own.
package coroutinebuilders;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class BuildersKt {
    private BuildersKt() {
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int defaults, Object unused) {
        return uf.a_2.v(scope, context, start, block, defaults, unused);
    }
}
