/*
 * Ties the included loading view's visibility to whether the bound view model's uiState value
 * equals LoadState.LOADING; the list and description view are mapped but bound to no expression. A
 * new model or a new uiState value only marks bits and requests a rebind, and the next
 * executeBindings pass reads the flow's current value. The included binding's own pending work
 * runs at the end of every pass.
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

import com.google.android.material.textview.MaterialTextView;
import com.torteria.jobs_ui.ads.QuasaLioViewModel;
import com.torteria.recruit.R;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Dirty bits: 0x1 uiState changed, 0x2 loading view changed, 0x4 view model set, 0x8 full
 * invalidation. Unlike FenvaNoBindingImpl, slot 0 here is uiState and slot 1 is the loading
 * view.
 */
public class QuasaLioBindingImpl extends QuasaLioBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Four mapped slots; the root at index 0 includes sr_loading_view, whose binding is placed
        // at index 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[] {"sr_loading_view"}, new int[] {1}, new int[] {R.layout.sr_loading_view});
        // The description view and the list are found by id at indexes 2 and 3.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_description, 2);
        VIEWS_WITH_IDS.put(R.id.rv_jobs_ads, 3);
    }

    public QuasaLioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the four-slot array that the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, VIEWS_WITH_IDS));
    }

    private QuasaLioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sets two observed slots, uiState and the loading view, which onFieldChange
        // dispatches.
        super(bindingComponent, root, 2
                , (VisibilityBinding) bindings[1]
                , (RecyclerView) bindings[3]
                , (MaterialTextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding containedBinding = this.loadingView;
        // Registered as a child binding only when the include was mapped.
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        root.setTag(R.id.dataBinding, this);
        // Narrows the all-ones start value to 0x8, inside mask 0xd, so the first pass computes
        // visibility.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps a concurrent change for the following
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseViewModel viewModel = this.viewModel;

        LoadState viewModelUiStateGetValue = null;
        StateFlow viewModelUiState = null;
        boolean deducedObjectEqualsLOADING = false;

        // Example: a uiState emission sets 0x1, and 0x1 & 0xd = 1, so the flow's value is read
        // again; a loading-view change (0x2) gives 0.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.uiState
            if (viewModel != null) {
                viewModelUiState = viewModel.uiState;
            }
        androidx.databinding.j_2.a(this, 0, viewModelUiState);

            // read viewModel.uiState.value
            if (viewModelUiState != null) {
                // A missing model or flow leaves null, which is not LOADING, so false is passed
                // on.
                viewModelUiStateGetValue = (LoadState) viewModelUiState.getValue();
            }

            // read viewModel.uiState.value == LoadState.LOADING
            deducedObjectEqualsLOADING = (viewModelUiStateGetValue) == (LoadState.LOADING);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindings.bindVisibleOrGone(this.loadingView.getRoot(), deducedObjectEqualsLOADING);
        }
        // The include's own bindings run after this binding's pass.
        executeBindingsOn(this.loadingView);
    }

    /**
     * Overwritten with 0x8 by the constructor's final invalidateAll.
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
            // fieldId 0 is the only id that marks 0x1.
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
            // fieldId 0 sets 0x2, a bit that none of executeBindings' masks include.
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
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingView.setLifecycleOwner(lifecycleOwner);
    }

        @Override
        public void setViewModel(QuasaLioViewModel ViewModel) {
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
            setViewModel((QuasaLioViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
