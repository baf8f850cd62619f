// Adapter: Hilt's ViewComponentManager.FragmentContextWrapper has package-private constructors (the
// generated Hilt_ fragments reach them from this package); the app's hand-written Hilt bases call
// them through here. No logic of its own.
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public final class FragmentContextWrappers {
    private FragmentContextWrappers() {
    }

    public static ContextWrapper of(Context base, Fragment fragment) {
        return new ViewComponentManager.FragmentContextWrapper(base, fragment);
    }

    public static ContextWrapper of(LayoutInflater inflater, Fragment fragment) {
        return new ViewComponentManager.FragmentContextWrapper(inflater, fragment);
    }
}
