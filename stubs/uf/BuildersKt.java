// Adapter: obfuscated name uf.BuildersKt = kotlinx.coroutines.BuildersKt (v = launch$default: bit 1 of defaults = no context, bit 2 = default start); hands on, no logic of its own.
package uf;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class BuildersKt {
    private BuildersKt() {
    }

    public static Job v(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int defaults, Object unused) {
        return kotlinx.coroutines.BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : (CoroutineStart) start, block);
    }
}
