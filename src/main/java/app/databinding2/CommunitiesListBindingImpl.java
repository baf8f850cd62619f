/*
 * Binds the communities list layout to its view model. The constructor maps the inflated views
 * into slots, registers the included loading view and marks everything dirty. Setters and change
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock, reads viewModel.uiState, shows the loading view only while its value
 * is LOADING, and sets the selected-count text. The included loading binding is invalidated,
 * checked for pending work, given the lifecycle owner and executed alongside this one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.input.ViewBindings;
import app.ui.binding.VisibilityBinding;
import app.util3.Holder;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.torteria.communities_ui.list.CommunitiesListViewModel;
import com.torteria.recruit.R;

import app.debounce.LoadState;

import kotlinx.coroutines.flow.StateFlow;

public class CommunitiesListBindingImpl extends CommunitiesListBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps layout ids to binding slots: 2 is the no-results container, 4 the list description
	 * text, 5 the check box and 6 the list. Slot 0 is the root, 1 the tagged view stored as
	 * description, and 3 the included loading view.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(7);
		sIncludes.setIncludes(0, new String[] {"sr_loading_view"},
			new int[] {3}, new int[] {R.layout.sr_loading_view});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ll_no_results, 2);
		sViewsWithIds.put(R.id.tv_community_list_description, 4);
		sViewsWithIds.put(R.id.cb_all_communities, 5);
		sViewsWithIds.put(R.id.rv_communities, 6);
	}

	/**
	 * Bits: 0x1 means the loading view changed, 0x2 a uiState emission, 0x4 a new view model and
	 * 0x8 a full invalidation. It starts at -1 (all bits set) until the constructor's
	 * invalidateAll replaces it with 0x8.
	 */
	public long mDirtyFlags = -1L;

	public CommunitiesListBindingImpl(
			DataBindingComponent bindingComponent,
			View root) {
		this(bindingComponent, root,
		    mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private CommunitiesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 2
			, (MaterialCheckBox) bindings[5]
			, bindings[2] != null ? Holder.bind((View) bindings[2]) : null
			, (VisibilityBinding) bindings[3]
			, (RecyclerView) bindings[6]
			, (TextView) bindings[4]
			, (MaterialTextView) bindings[1]
		);
		((ConstraintLayout) bindings[0]).setTag(null);
		// the included loading view reports its changes to this binding
		ViewDataBinding loadingBinding = this.loadingView;
		if (loadingBinding != null) {
			setContainedBinding(loadingBinding);
		}
		this.description.setTag(null);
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
		boolean loadingState = false;
		CommunitiesListViewModel viewModel = mViewModel;
		StateFlow viewModelUiState = null;
		LoadState viewModelUiStateGetValue = null;

		// Mask 0xe covers uiState, view model and full invalidation. For example, after
		// setViewModel the flags are 0x4, so 0x4 & 0xe is non-zero and the state is re-read, while
		// a lone 0x1 skips this block.
		if ((dirtyFlags & 0xeL) != 0) {

			if (viewModel != null) {
				// read viewModel.uiState
				viewModelUiState = viewModel.uiState;
			}
			// Points local field 1 at the current flow so later emissions arrive in onFieldChange
			// as id 1.
			ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelUiState);


			// A null view model or flow leaves the value null, so loadingState is false and the
			// loading view is hidden.
			if (viewModelUiState != null) {
				// read viewModel.uiState.getValue()
				viewModelUiStateGetValue = (LoadState) viewModelUiState.getValue();
			}

			// read viewModel.uiState.getValue() == LoadState.LOADING
			loadingState = (viewModelUiStateGetValue) == (LoadState.LOADING);
		}
		// batch finished
		if ((dirtyFlags & 0x8L) != 0) {

			// Runs only for a full invalidation; the count argument is fixed at 0, so this sets
			// the initial text.
			this.description.setText(this.description.getResources().getString(R.string.communities_fragment_selected_count, 0));
		}
		if ((dirtyFlags & 0xeL) != 0) {

			ViewBindings.bindVisibleOrGone(this.loadingView.getRoot(), (loadingState));
		}
		// Runs the included binding on every pass, even when none of this binding's bits were set.
		executeBindingsOn(this.loadingView);
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x8L;
		}
		this.loadingView.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (this.loadingView.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object variable, int variableSet) {
		switch (localFieldId) {
			case 0 :
				return onChangeLoadingView((VisibilityBinding) variable, variableSet);
			case 1 :
				return onChangeViewModelUiState((StateFlow) variable, variableSet);
		}
		return false;
	}
	private boolean onChangeLoadingView(VisibilityBinding LoadingView, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelUiState(StateFlow ViewModelUiState, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.loadingView.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void setViewModel(CommunitiesListViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(com.torteria.recruit.BR.viewModel);
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (com.torteria.recruit.BR.viewModel == variableId) {
            setViewModel((CommunitiesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
