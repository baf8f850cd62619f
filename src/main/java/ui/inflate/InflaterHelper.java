/*
 * Returns a LayoutInflater for a view group's context after checking that the group is not null.
 * The second argument is only the parameter name reported if that check fails.
 */
package ui.inflate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class InflaterHelper {
    public static LayoutInflater inflaterFrom(ViewGroup viewGroup, String parent) {
        Intrinsics.checkNotNullParameter(viewGroup, parent);
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        return from;
    }
}
