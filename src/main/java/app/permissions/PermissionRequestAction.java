/*
 * Zero-argument callback that holds a fragment and a permission list. Invoking it asks that
 * fragment to request exactly those permissions, then returns Unit.
 */
package app.permissions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PermissionRequestAction extends Lambda<Unit> implements Function0<Unit> {
    public final PermissionsFragment fragment;
    public final List<String> permissions;

    public PermissionRequestAction(PermissionsFragment fragment, List<String> permissions) {
        super(0);
        this.fragment = fragment;
        this.permissions = permissions;
    }

    @Override
    public Unit invoke() {
        // The list is handed over as stored, with no copy and no null check here.
        fragment.requestPermissions(permissions);
        return Unit.INSTANCE;
    }
}
