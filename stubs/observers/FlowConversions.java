// Adapter: invented name observers.FlowConversions = kotlinx.coroutines.flow.FlowKt (toSharedFlow = asSharedFlow); hands on, no logic of its own.
package observers;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

public final class FlowConversions {
    private FlowConversions() {
    }

    public static <T> SharedFlow<T> toSharedFlow(MutableSharedFlow<T> flow) {
        return FlowKt.asSharedFlow(flow);
    }
}
