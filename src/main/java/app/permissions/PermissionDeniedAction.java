/*
 * Zero-argument callback bound to one fragment and one permission list. Invoking it sets the
 * fragment's stateFlow value to a new Denied state for that list and returns Unit.
 */
package app.permissions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PermissionDeniedAction extends Lambda<Unit> implements Function0<Unit> {
    public final PermissionsFragment fragment;
    public final List<String> permissions;

    public PermissionDeniedAction(PermissionsFragment fragment, List<String> permissions) {
        super(0);
        this.fragment = fragment;
        this.permissions = permissions;
    }

    @Override
    public Unit invoke() {
        // A fresh Denied is built on every call, but Denied compares by list content, so repeated
        // calls yield equal values.
        fragment.stateFlow.setValue(new PermissionState.Denied(permissions));
        return Unit.INSTANCE;
    }
}
