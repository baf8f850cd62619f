/*
 * Binds the loading overlay layout, whose single view is the ConstraintLayout container. It has no
 * variables: the only dirty bit, 0x2, comes from invalidateAll. executeBindings then passes the
 * container to ViewBindings.bindVisibleOrGone with a null value.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.input.ViewBindings;

import com.torteria.recruit.R;

public class LoadingBindingImpl extends LoadingBaseBinding {

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout container;
    public LoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot with no includes or id table; slot 0 is the container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private LoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls within the 0x3 mask, so each full invalidation reapplies the
                // container's binding.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // This block runs only after invalidateAll, because nothing else in this class sets a bit.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.bindVisibleOrGone(this.container, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable ids are recognised, so every call returns false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
