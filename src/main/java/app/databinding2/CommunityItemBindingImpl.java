/*
 * Keeps the row's check box in step with CommunityItem.selected. setViewModel and invalidateAll
 * set dirty bits and request a rebind. executeBindings takes and clears those bits under the lock
 * and, if either is set, reads selected and checks or unchecks the box. No field of the item is
 * observed, so a selection change shows only after another setViewModel call.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.community.model.CommunityItem;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.torteria.recruit.R;

public class CommunityItemBindingImpl extends CommunityItemBinding {

	public static final SparseIntArray sViewsWithIds;

	static {
		// The name and counter text views take slots 2 and 3; slots 0 and 1 are the root and the
		// check box.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_community_name, 2);
		sViewsWithIds.put(R.id.tv_lead_capture_forms_counter, 3);
	}

	/**
	 * 0x1 marks a new view model and 0x2 a full invalidation; the -1 start is replaced by 0x2 in
	 * the constructor.
	 */
	public long mDirtyFlags = -1L;

	public CommunityItemBindingImpl(
			DataBindingComponent bindingComponent,
			View root) {
		this(bindingComponent, root,
		    mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}

	private CommunityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (MaterialCheckBox) bindings[1]
			, (ConstraintLayout) bindings[0]
			, (MaterialTextView) bindings[2]
			, (MaterialTextView) bindings[3]
		);
		this.checkBox.setTag(null);
		this.root.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// variables
		boolean viewModelSelected = false;
		CommunityItem viewModel = mViewModel;

		if ((dirtyFlags & 0x3L) != 0) {

			// A null view model leaves selected false, so the box ends up unchecked.
			if (viewModel != null) {
				// read viewModel.selected
				viewModelSelected = viewModel.selected;
			}
		}
		// batch finished
		if ((dirtyFlags & 0x3L) != 0) {

			CompoundButton compoundButton = (CompoundButton) this.checkBox;
			// Writes only when the state differs; for example, selected true on an already checked
			// box leaves it untouched.
			if (compoundButton.isChecked() != viewModelSelected) {
				compoundButton.setChecked(viewModelSelected);
			}
		}
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object variable, int variableSet) {
		// Returns false because no observable field is registered.
		return false;
	}

	@Override
	public void setViewModel(CommunityItem ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(com.torteria.recruit.BR.viewModel);
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (com.torteria.recruit.BR.viewModel == variableId) {
            setViewModel((CommunityItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
