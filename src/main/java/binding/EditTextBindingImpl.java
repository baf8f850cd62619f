/*
 * Binds the one-field layout. The constructor maps the view tree into a slot array, tags the root
 * with this binding and marks everything dirty. `executeBindings` then only clears the dirty
 * flags, because no view reads a variable. The dirty flag therefore only reports pending work
 * through `hasPendingBindings`.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torteria.recruit.R;

public class EditTextBindingImpl extends EditTextBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps the et_input view ID to slot 1 of the bindings array, which the private constructor
        // reads; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_input, 1);
    }
    public long mDirtyFlags = -1L;

    public EditTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // `mapBindings` walks the root into an array of 2 slots, sized to match the highest slot
        // index used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private EditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Storing this binding on the root lets later binding lookups on that view return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; any nonzero value makes `hasPendingBindings` return
            // true until `executeBindings` clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setInput(String input) {
        // The input variable is not bound to any view
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Unknown variable IDs leave this binding untouched and return false, so the caller can
        // tell the variable was not taken.
        if (com.torteria.recruit.BR.input == variableId) {
            setInput((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
