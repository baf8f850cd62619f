/*
 * Declares a binding that holds one image view and no bound variables; the subclass supplies the
 * view from its bindings array.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageFileBinding extends ViewDataBinding {
    public ImageFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public static final int DEFAULT_INDEX = 0;

    public final ImageView imageView;
}
