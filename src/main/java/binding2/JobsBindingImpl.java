/*
 * Keeps the visibility of a job list screen's included loading view tied to whether the view
 * model's uiState value is LoadState.LOADING. The check box, list, count text and no-results view
 * are mapped and exposed, but no expression binds them here. setViewModel and the flow-change
 * callback set bits in dirtyFlags and request a rebind, and executeBindings clears the flags under
 * the lock and recomputes visibility when they meet mask 0xd. Bits: 0x1 uiState changed, 0x2
 * loading view changed, 0x4 view model set, 0x8 full invalidation.
 */
package binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.input.ViewBindings;
import app.base.BaseViewModel;
import app.debounce.LoadState;
import app.ui.binding.VisibilityBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.torteria.jobs_ui.ads.JobsViewModel;
import com.torteria.recruit.R;

import views.DebouncingLayout;

import kotlinx.coroutines.flow.StateFlow;

public class JobsBindingImpl extends JobsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The root at index 0 includes sr_loading_view, whose binding goes to index 2 of the
        // six-element mapped array.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[] {"sr_loading_view"}, new int[] {2}, new int[] {R.layout.sr_loading_view});
        // Views reached only by id fill indexes 1, 3, 4 and 5, around the include.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ll_no_results, 1);
        VIEWS_WITH_IDS.put(R.id.cb_all_jobs, 3);
        VIEWS_WITH_IDS.put(R.id.tv_selected_jobs_count, 4);
        VIEWS_WITH_IDS.put(R.id.rv_jobs, 5);
    }

    public JobsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the root's views into six slots before the private constructor casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, VIEWS_WITH_IDS));
    }

    private JobsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 holds the uiState flow and 1 the loading view. Index 1 is wrapped
        // through DebouncingLayout.bind only when it was mapped; otherwise null is passed up.
        super(bindingComponent, root, 2
                , (MaterialCheckBox) bindings[3]
                , bindings[1] != null ? DebouncingLayout.bind((View) bindings[1]) : null
                , (VisibilityBinding) bindings[2]
                , (RecyclerView) bindings[5]
                , (MaterialTextView) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding containedBinding = this.loadingView;
        // Registers the include as a child binding only when it was mapped.
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        root.setTag(R.id.dataBinding, this);
        // Leaves dirtyFlags at 0x8, which lies inside 0xd, so the first pass sets the loading
        // view's visibility.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock; bits that another thread sets after this point schedule a
        // further pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseViewModel viewModel = this.viewModel;

        LoadState viewModelUiStateGetValue = null;
        StateFlow viewModelUiState = null;
        boolean deducedObjectEqualsLOADING = false;

        // Mask 0xd = 0x8 | 0x4 | 0x1. A change of the loading view itself sets only 0x2, and 0x2 &
        // 0xd = 0, so that bit alone does not recompute visibility.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.uiState
            if (viewModel != null) {
                viewModelUiState = viewModel.uiState;
            }
        androidx.databinding.j_2.a(this, 0, viewModelUiState);

            // read viewModel.uiState.value
            if (viewModelUiState != null) {
                // With no view model or no flow the value stays null, never equal to LOADING, so
                // false reaches bindVisibleOrGone.
                viewModelUiStateGetValue = (LoadState) viewModelUiState.getValue();
            }

            // read viewModel.uiState.value == LoadState.LOADING
            deducedObjectEqualsLOADING = (viewModelUiStateGetValue) == (LoadState.LOADING);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindings.bindVisibleOrGone(this.loadingView.getRoot(), deducedObjectEqualsLOADING);
        }
        // Lets the included binding run its own pending work after visibility has been set.
        executeBindingsOn(this.loadingView);
    }

    /**
     * Replaced by 0x8 when the constructor's final invalidateAll runs.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        if (this.loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        this.loadingView.invalidateAll();
            requestRebind();
    }


        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch(localFieldId) {
                case 0 :
                    return onChangeViewModelUiState((StateFlow) object, fieldId);
                case 1 :
                    return onChangeLoadingView((VisibilityBinding) object, fieldId);
            }
            return false;
        }
        private boolean onChangeViewModelUiState(StateFlow viewModelUiState, int fieldId) {
            // Only fieldId 0 counts as a change and sets 0x1.
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
            return false;
        }
        private boolean onChangeLoadingView(VisibilityBinding LoadingView, int fieldId) {
            // Only fieldId 0 sets 0x2; no mask in executeBindings tests that bit.
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            dirtyFlags |= 0x2L;
                    }
                    return true;
                }
            }
            return false;
        }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The include gets the same owner so it observes under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingView.setLifecycleOwner(lifecycleOwner);
    }

        @Override
        public void setViewModel(JobsViewModel ViewModel) {
            // Setting 0x4 after storing the model makes the next pass read uiState from the new
            // model; a null model leads to false for the loading view.
            this.viewModel = ViewModel;
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(com.torteria.recruit.BR.viewModel);
                requestRebind();
        }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (com.torteria.recruit.BR.viewModel == variableId) {
            setViewModel((JobsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
