/*
 * Base type for a layout whose visibility follows one nullable Boolean. setVisible stores the
 * value in visible, and the subclass applies it to the container on rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class VisibilityBinding extends ViewDataBinding {

    @Nullable
    public Boolean visible;

    public VisibilityBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVisible(@Nullable Boolean visible);

}
