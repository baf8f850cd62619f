/*
 * Default rationale callback and the starting value of
 * PermissionRequesterImpl.showRationaleAction. It takes the permission list and the positive and
 * negative callbacks, checks that each is non-null, and returns Unit without running either
 * callback.
 */
package app.permissions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultRationaleHandler extends Lambda implements Function3 {
    public static final DefaultRationaleHandler INSTANCE = new DefaultRationaleHandler();

    public DefaultRationaleHandler() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The casts run first, so wrong argument types raise ClassCastException before any null
        // check.
        List list = (List) obj;
        Function0 function0 = (Function0) obj2;
        Function0 function02 = (Function0) obj3;
        Intrinsics.checkNotNullParameter(list, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(function0, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(function02, "<anonymous parameter 2>");
        return Unit.INSTANCE;
    }
}
