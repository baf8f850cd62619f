/*
 * Binds one ConstraintLayout container to the nullable visible variable. setVisible sets bit 0x1
 * and invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock. If either
 * bit is set, it hands the Boolean unchanged, null included, to ViewBindings.bindVisibleOrGone.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.input.ViewBindings;

import com.torteria.recruit.R;

public class VisibilityBindingImpl extends VisibilityBinding {

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout container;
    public VisibilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot; slot 0 is the container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private VisibilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits; 0x2 is inside the 0x3 mask, so the current visible
                // value is reapplied.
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
    public void setVisible(@Nullable Boolean Visible) {
        // The container is not touched here; the change waits for the next executeBindings.
        this.visible = Visible;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.visible);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a locked snapshot and clears the flags, so a setVisible call made during the
            // pass schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean visible = this.visible;

        // Example: setVisible(true) leaves flags 0x1, and 0x1 & 0x3 is nonzero, so true is
        // applied. A null visible is passed through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.bindVisibleOrGone(this.container, visible);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.visible is accepted. A non-Boolean value throws ClassCastException, and any
        // other id returns false.
        if (com.torteria.recruit.BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
