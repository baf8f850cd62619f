/*
 * Drives the DallaRia screen from its view model's uiState flow. The loading view is shown only
 * while the current value is LOADING and is hidden otherwise, including when no view model is set.
 * The constructor maps four slots and registers the included loading binding. Setters and
 * callbacks set dirty bits and request a rebind, and executeBindings consumes them. The included
 * binding shares invalidation, pending-work checks, the lifecycle owner and execution with this
 * one.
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

import com.torteria.communities_ui.dallaria.DallaRiaViewModel;
import com.torteria.recruit.R;

import app.debounce.LoadState;

import kotlinx.coroutines.flow.StateFlow;

public class DallaRiaBindingImpl extends DallaRiaBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	static {
		// Slot 0 is the root; the included loading layout fills slot 1, the description slot 2 and
		// the list slot 3.
		sIncludes = new ViewDataBinding.IncludedLayouts(4);
		sIncludes.setIncludes(0, new String[] {"sr_loading_view"},
			new int[] {1}, new int[] {R.layout.sr_loading_view});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_description, 2);
		sViewsWithIds.put(R.id.rv_communities_forms, 3);
	}

	/**
	 * Bits here: 0x1 means a uiState emission, 0x2 a loading view change, 0x4 a new view model and
	 * 0x8 a full invalidation. The numbering differs from the communities list binding, so masks
	 * cannot be copied between the two.
	 */
	public long mDirtyFlags = -1L;

	public DallaRiaBindingImpl(
			DataBindingComponent bindingComponent,
			View root) {
		this(bindingComponent, root,
		    mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private DallaRiaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 2
			, (VisibilityBinding) bindings[1]
			, (RecyclerView) bindings[3]
			, (TextView) bindings[2]
		);
		((ConstraintLayout) bindings[0]).setTag(null);
		// the included loading view reports its changes to this binding
		ViewDataBinding loadingBinding = this.loadingView;
		if (loadingBinding != null) {
			setContainedBinding(loadingBinding);
		}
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
		DallaRiaViewModel viewModel = mViewModel;
		StateFlow viewModelUiState = null;
		LoadState viewModelUiStateGetValue = null;

		// Mask 0xd is 0x1 | 0x4 | 0x8. A uiState emission sets 0x1 and triggers this block, while
		// a lone 0x2 from the loading view does not.
		if ((dirtyFlags & 0xdL) != 0) {

			if (viewModel != null) {
				// read viewModel.uiState
				viewModelUiState = viewModel.uiState;
			}
			// Registers the flow as local field 0, which matches case 0 in onFieldChange.
			ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUiState);


			if (viewModelUiState != null) {
				// read viewModel.uiState.getValue()
				viewModelUiStateGetValue = (LoadState) viewModelUiState.getValue();
			}

			// read viewModel.uiState.getValue() == LoadState.LOADING
			loadingState = (viewModelUiStateGetValue) == (LoadState.LOADING);
		}
		// batch finished
		if ((dirtyFlags & 0xdL) != 0) {

			ViewBindings.bindVisibleOrGone(this.loadingView.getRoot(), (loadingState));
		}
		// Runs on every pass so the included view applies its own pending bindings.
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
		// Ids follow registration: 0 is the uiState flow from executeBindings and 1 is the loading
		// view.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelUiState((StateFlow) variable, variableSet);
			case 1 :
				return onChangeLoadingView((VisibilityBinding) variable, variableSet);
		}
		return false;
	}
	private boolean onChangeViewModelUiState(StateFlow ViewModelUiState, int fieldId) {
		// Only property id 0, the whole-object change, marks the flow dirty; other ids return
		// false.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeLoadingView(VisibilityBinding LoadingView, int fieldId) {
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
	public void setViewModel(DallaRiaViewModel ViewModel) {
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
        // Any other id returns false and leaves the view model unchanged.
        if (com.torteria.recruit.BR.viewModel == variableId) {
            setViewModel((DallaRiaViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
