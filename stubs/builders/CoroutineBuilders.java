// Adapter: invented name builders.CoroutineBuilders = kotlinx.coroutines.BuildersKt (launch = launch$default: bit 1 of defaults = no context, bit 2 = default start); hands on (through uf.a_2), no logic of its own.
package builders;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int defaults, Object unused) {
        return uf.a_2.v(scope, context, start, block, defaults, unused);
    }
}
