// Adapter: invented name preconditions.Checks = dagger.hilt.internal.Preconditions; hands on, no logic of its own.
package preconditions;

import dagger.hilt.internal.Preconditions;

public final class Checks {
    private Checks() {
    }

    public static void checkState(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        Preconditions.checkState(expression, errorMessageTemplate, errorMessageArgs);
    }
}
