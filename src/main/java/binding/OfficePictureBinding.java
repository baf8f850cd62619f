/*
 * Holds an image view and a text view for an office-picture layout, with one nullable visible flag
 * whose setter OfficePictureBindingImpl implements.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class OfficePictureBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    /**
     * Read in executeBindings. Assign it through setVisible so the change is flagged and rebound.
     */
    public Boolean mVisible;

    @NonNull
    public final TextView textView;

    public OfficePictureBinding(Object bindingComponent, View root, int localFieldCount,
                                ImageView imageView,
                                TextView textView) {
        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setVisible(@Nullable Boolean visible);
}
