/*
 * Binds the office-picture layout from one visible flag. The image gets the flag, the text view
 * gets its inverse, and the text view also receives a fixed string resource. Bit 0x1 marks a
 * change to visible and bit 0x2 a full refresh. executeBindings takes a snapshot of these bits,
 * clears them and updates only the matching views. It registers no observable fields, so
 * onFieldChange always returns false.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torteria.recruit.R;

import app.input.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OfficePictureBindingImpl extends OfficePictureBinding {

    /**
     * setVisible sets 0x1 and invalidateAll sets 0x2. The value is -1 only until the constructor's
     * invalidateAll replaces it.
     */
    public long dirtyFlags = -1L;

    public OfficePictureBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 3,
                null, null));
    }

    private OfficePictureBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] objects) {

        // No observable local fields are used. Slot 0 is the RelativeLayout, 1 the text view and 2
        // the image view.
        super(bindings, root, 0,
                (ImageView) objects[2],
                (TextView) objects[1]);

        // init views
        imageView.setTag(null);
        textView.setTag(null);
        ((RelativeLayout) (Object) (objects[0])).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        final long dirtyFlagValues;

        synchronized (this) {
            dirtyFlagValues = dirtyFlags;
            dirtyFlags = 0L;
        }

        // values
        Boolean visible = mVisible;
        boolean visibleOrGoneValue = false;

        // safeUnbox turns null into false, so null and false both give true here, and only true
        // gives false.
        visibleOrGoneValue = !ViewDataBinding.safeUnbox(visible);

        if ((dirtyFlagValues & 0x3L) != 0) {
            ViewBindings.bindVisibleOrInvisible(imageView, visible);
            ViewBindings.bindVisibleOrGone(textView, visibleOrGoneValue);
        }
        // The string depends only on resources, so it is set on a full refresh and not on each
        // change to visible.
        if ((dirtyFlagValues & 0x2L) != 0) {
            TextViewBindingAdapter.setText(textView, textView.getResources().getString(R.string.action_add_office_picture));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone matches both masks, so the next pass rebinds everything.
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void setVisible(@Nullable Boolean visible) {
        super.mVisible = visible;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.visible);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (com.torteria.recruit.BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
