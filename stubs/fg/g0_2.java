// Adapter: obfuscated name fg.g0_2 = kotlinx.coroutines.flow.SharedFlowKt (a = MutableSharedFlow$default: bit 1 = replay 0, bit 2 = extraBufferCapacity 0, bit 4 = SUSPEND); hands on (through fg.SharedFlowKt), no logic of its own.
package fg;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class g0_2 {
    private g0_2() {
    }

    public static <T> MutableSharedFlow<T> a(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int defaults) {
        return fg.SharedFlowKt.a(replay, extraBufferCapacity, onBufferOverflow, defaults);
    }
}
