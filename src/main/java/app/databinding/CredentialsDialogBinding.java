/*
 * Binds the credentials dialog layout, which declares no binding variables. The constructor maps
 * the root CardView and five views by id into a six-slot array and passes them to
 * CredentialsBaseBinding. The rebind cycle only sets and clears a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.torteria.recruit.R;

public class CredentialsDialogBinding extends CredentialsBaseBinding {

	/**
	 * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root CardView,
	 * so the cancel button lands in slot 4 and becomes cancelButton.
	 */
	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.tv_dialog_message, 1);
		viewIdMap.put(R.id.tie_username, 2);
		viewIdMap.put(R.id.tie_password, 3);
		viewIdMap.put(R.id.btn_cancel, 4);
		viewIdMap.put(R.id.btn_next, 5);
	}

	public long dirtyFlags = -1L;

	public CredentialsDialogBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
	}

	private CredentialsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (AppCompatButton) bindings[4],
				(AppCompatButton) bindings[5],
				(TextInputEditText) bindings[3],
				(TextInputEditText) bindings[2],
				(AppCompatTextView) bindings[1]);
		
		((CardView) bindings[0]).setTag(null);
		// Tagging the root with this binding lets the data binding library return this same
		// instance for the view later.
		root.setTag(R.id.dataBinding, this);

		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			boolean hasPending = (dirtyFlags != 0L);
			if (hasPending) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 1 is the only flag, so hasPendingBindings reports true from here until
			// executeBindings clears it.
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for every id because the layout has no variables to set.
        variableSet = false;
        return variableSet;
    }
}
