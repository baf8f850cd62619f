// Adapter: obfuscated name eb.a_2 = kotlin.ResultKt (f = createFailure, y = throwOnFailure); hands on, no logic of its own.
package eb;

import kotlin.ResultKt;

public final class a_2 {
    private a_2() {
    }

    public static Object f(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void y(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
