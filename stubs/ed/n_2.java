// Adapter: obfuscated name ed.n_2 = kotlin.Result (a = exceptionOrNull on a boxed result value). The library's
// exceptionOrNull-impl cannot be named from Java, so this reads kotlin.Result.Failure.exception as it does.
package ed;

import kotlin.Result;

public final class n_2 {
    private n_2() {
    }

    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
