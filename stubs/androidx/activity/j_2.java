// Adapter: obfuscated name androidx.activity.j_2 = merged statics androidx.core.util.Preconditions.checkState (f), LifecycleKt.getCoroutineScope (g), FragmentKt.setFragmentResult (h) and setFragmentResultListener (i); hands on, no logic of its own.
package androidx.activity;

import android.os.Bundle;

import androidx.core.util.Preconditions;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class j_2 {
    private j_2() {
    }

    public static void f(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static LifecycleCoroutineScope g(Lifecycle lifecycle) {
        return LifecycleKt.getCoroutineScope(lifecycle);
    }

    public static void h(Fragment fragment, String requestKey, Bundle result) {
        FragmentKt.setFragmentResult(fragment, requestKey, result);
    }

    public static void i(Fragment fragment, String requestKey, Function2<? super String, ? super Bundle, Unit> listener) {
        FragmentKt.setFragmentResultListener(fragment, requestKey, listener);
    }
}
