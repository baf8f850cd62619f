// Adapter: obfuscated name fg.k0_2 = kotlinx.coroutines.flow.StateFlowKt (a = MutableStateFlow); hands on, no logic of its own.
package fg;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class k0_2 {
    private k0_2() {
    }

    public static <T> MutableStateFlow<T> a(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
