// R8 synthetic lambda: obfuscated name androidx.activity.d_2, a Runnable that invokes a Kotlin Function0 (not a library class).
package androidx.activity;

import kotlin.jvm.functions.Function0;

public final class d_2 implements Runnable {
    private final Function0<?> action;

    public d_2(Function0<?> action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.invoke();
    }
}
