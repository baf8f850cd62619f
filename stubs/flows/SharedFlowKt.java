// Adapter: invented name flows.SharedFlowKt = kotlinx.coroutines.flow.SharedFlowKt (MutableSharedFlow$default = MutableSharedFlow$default: bit 1 = replay 0, bit 2 = extraBufferCapacity 0, bit 4 = SUSPEND); hands on (through fg.SharedFlowKt), no logic of its own.
package flows;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class SharedFlowKt {
    private SharedFlowKt() {
    }

    public static <T> MutableSharedFlow<T> MutableSharedFlow$default(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int defaults) {
        return fg.SharedFlowKt.a(replay, extraBufferCapacity, onBufferOverflow, defaults);
    }
}
