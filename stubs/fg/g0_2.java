// Adapter: obfuscated name fg.g0_2 = kotlinx.coroutines.flow.SharedFlowKt (a = MutableSharedFlow$default: bit 1 = replay 0, bit 2 = extraBufferCapacity 0, bit 4 = SUSPEND); hands on, no logic of its own.
package fg;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class g0_2 {
    private g0_2() {
    }

    public static <T> MutableSharedFlow<T> a(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int defaults) {
        return kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow((defaults & 1) != 0 ? 0 : replay,
                (defaults & 2) != 0 ? 0 : extraBufferCapacity, (defaults & 4) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }
}
