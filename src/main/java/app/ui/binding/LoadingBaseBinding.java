/*
 * Base type for the loading overlay binding. It adds no views or variables, so ProfileBindingImpl
 * can only reach its root and rebind it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBaseBinding extends ViewDataBinding {

    public LoadingBaseBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
