/*
 * PermissionRequester whose behaviour comes from public, replaceable function fields. Each method
 * null-checks its arguments and forwards them to the matching field, which starts as one of the
 * no-op defaults. onDenied is the exception: it always calls the shared DefaultDeniedHandler, so
 * there is no field through which denial handling can be changed.
 */
package app.permissions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionRequesterImpl implements PermissionRequester {
    /**
     * Reassigning this changes what onRationaleDismissed runs; the default does nothing.
     */
    public Function0<Unit> onDismiss = DefaultDismissAction.INSTANCE;
    /**
     * Receives the list and both callbacks. Whether positive or negative is ever invoked depends
     * entirely on the assigned function; the default invokes neither.
     */
    public Function3<? super List<String>, ? super Function0<Unit>, ? super Function0<Unit>, Unit> showRationaleAction;
    public Function1<? super List<String>, Unit> neverAskAction;

    public PermissionRequesterImpl() {
        showRationaleAction = DefaultRationaleHandler.INSTANCE;
        neverAskAction = DefaultNeverAskHandler.INSTANCE;
    }

    @Override
    public void showRationale(List<String> permissionsList, Function0<Unit> positive, Function0<Unit> negative) {
        // The message uses the name "permissions" for the permissionsList parameter, so a failure
        // here reports that name.
        Intrinsics.checkNotNullParameter(permissionsList, "permissions");
        Intrinsics.checkNotNullParameter(positive, "positive");
        Intrinsics.checkNotNullParameter(negative, "negative");
        showRationaleAction.invoke(permissionsList, positive, negative);
    }

    @Override
    public void onRationaleDismissed() {
        onDismiss.invoke();
    }

    @Override
    public void onDenied(List<String> permissions) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // Goes straight to the shared singleton, so assigning any field of this class cannot alter
        // denial handling.
        DefaultDeniedHandler.INSTANCE.invoke(permissions);
    }

    @Override
    public void onNeverAskAgain(List<String> permissions) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        neverAskAction.invoke(permissions);
    }
}
