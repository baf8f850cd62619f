/*
 * Binds a CommunityItem's name into the title of the forms row layout. The constructor maps four
 * view slots, tags the root and title, and calls invalidateAll so the first pass runs.
 * setViewModel marks a bit and requests a rebind, and executeBindings copies name into the title
 * when either bit is set. Nothing is observed, so a later change to name shows only after
 * setViewModel or invalidateAll is called again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.community.model.CommunityItem;

import com.google.android.material.textview.MaterialTextView;
import com.torteria.recruit.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CommunityFormsBindingImpl extends CommunityFormsBinding {

	public static final SparseIntArray sViewsWithIds;

	static {
		// Slots 0 and 1 are the root and the title; these two ids fill slot 2, the plain view, and
		// slot 3, the radio group.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.view, 2);
		sViewsWithIds.put(R.id.rg_community_forms, 3);
	}

	/**
	 * Bit 0x1 means a new view model and 0x2 a full invalidation; the -1 start is replaced by 0x2
	 * in the constructor.
	 */
	public long mDirtyFlags = -1L;

	public CommunityFormsBindingImpl(
			DataBindingComponent bindingComponent,
			View root) {
		this(bindingComponent, root,
		    mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}

	private CommunityFormsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (ConstraintLayout) bindings[0]
			, (RadioGroup) bindings[3]
			, (MaterialTextView) bindings[1]
			, (View) bindings[2]
		);
		this.root.setTag(null);
		this.title.setTag(null);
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
		String viewModelName = null;
		CommunityItem viewModel = mViewModel;

		if ((dirtyFlags & 0x3L) != 0) {

			if (viewModel != null) {
				// read viewModel.name
				viewModelName = viewModel.name;
			}
		}
		// batch finished
		if ((dirtyFlags & 0x3L) != 0) {

			// A null view model passes null here, which clears the title.
			TextViewBindingAdapter.setText(this.title, viewModelName);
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
		// No observable fields are registered (the local field count is 0), so there is never a
		// change callback to handle.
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
