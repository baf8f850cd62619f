/*
 * No-op one-argument callback: the cast fails for anything that is not a List, a null list throws,
 * and otherwise it returns Unit. PermissionRequesterImpl starts neverAskAction with it.
 */
package app.permissions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultNeverAskHandler extends Lambda implements Function1 {
    public static final DefaultNeverAskHandler INSTANCE = new DefaultNeverAskHandler();

    public DefaultNeverAskHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((List) it, "it");
        return Unit.INSTANCE;
    }
}
