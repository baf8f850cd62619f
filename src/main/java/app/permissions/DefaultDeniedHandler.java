/*
 * A no-op one-argument callback: it casts its argument to List, throws if that list is null, and
 * returns Unit. PermissionRequesterImpl.onDenied routes every denial here.
 */
package app.permissions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultDeniedHandler extends Lambda implements Function1 {
    public static final DefaultDeniedHandler INSTANCE = new DefaultDeniedHandler();

    public DefaultDeniedHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((List) it, "it");
        return Unit.INSTANCE;
    }
}
