package views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of an included plain layout (the jobs list's "no results" block): holds its root. */
public final class DebouncingLayout implements ViewBinding {
    @NonNull
    private final View rootView;

    private DebouncingLayout(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DebouncingLayout bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new DebouncingLayout(rootView);
    }
}
