// Adapter: obfuscated name androidx.databinding.j_2 = androidx.databinding.ViewDataBindingKtx (a = updateStateFlowRegistration); hands on, no logic of its own.
package androidx.databinding;

import kotlinx.coroutines.flow.Flow;

public final class j_2 {
    private j_2() {
    }

    public static boolean a(ViewDataBinding viewDataBinding, int localFieldId, Flow<?> flow) {
        return ViewDataBindingKtx.updateStateFlowRegistration(viewDataBinding, localFieldId, flow);
    }
}
