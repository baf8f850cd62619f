/*
 * Connects the location form layout to a LocationFormViewModel. Construction resolves the views,
 * links the included loading layout, creates two click listeners and calls invalidateAll to
 * schedule the first executeBindings. The dirty mask records what changed: 0x1 the included
 * loading binding, 0x2 the view model's uiState flow, 0x4 a new view model and 0x8 a full
 * invalidation. executeBindings rereads uiState when 0x2, 0x4 or 0x8 is set and shows the loading
 * view only while the state equals LOADING; flow emissions return through onFieldChange as 0x2.
 */
package locationform.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.torteria.components_ui.locationform.LocationFormViewModel;
import com.torteria.recruit.R;

import app.location.form.LocationOptionClickListener;

public class LocationFormBindingImpl extends LocationFormBinding implements LocationOptionClickListener.LocationOptionHost {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots; slot 0, the root, includes the sr_loading_view layout, whose binding
        // fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
            0, new String[]{"sr_loading_view"}, new int[]{3}, new int[]{R.layout.sr_loading_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_form_prompt, 4);
        sViewsWithIds.put(R.id.til_location, 5);
        sViewsWithIds.put(R.id.iet_location, 6);
        sViewsWithIds.put(R.id.cl_manual_form, 7);
        sViewsWithIds.put(R.id.et_country_autocomplete_wrapper, 8);
        sViewsWithIds.put(R.id.et_country_autocomplete, 9);
        sViewsWithIds.put(R.id.tv_city_text_input_label, 10);
        sViewsWithIds.put(R.id.city_input, 11);
        sViewsWithIds.put(R.id.rv_location_suggestions, 12);
        sViewsWithIds.put(R.id.tv_no_results, 13);
        sViewsWithIds.put(R.id.tv_manual_input, 14);
    }
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public LocationFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // the views are mapped before the base constructor runs
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private LocationFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the included loadingView and local field 1 is the uiState flow,
        // matching localFieldId in onFieldChange. The casts follow the slot numbers in the static
        // maps.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (app.ui.binding.VisibilityBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            );
        this.submitButton.setTag(null);
        this.suggestionsLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        if (this.loadingView != null) {
            setContainedBinding(this.loadingView);
        }
        root.setTag(R.id.dataBinding, this);
        // In executeBindings, id 1 goes on the submit button and id 2 on the suggestions layout,
        // with this binding as the LocationOptionHost.
        this.mCallback1 = new LocationOptionClickListener(this, 1);
        this.mCallback2 = new LocationOptionClickListener(this, 2);
        // Replaces the all-ones initial mask with 0x8, so the first pass attaches the listeners
        // and computes loading visibility.
        invalidateAll();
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
        // Pending work in the included loading layout also counts, even when this mask is zero.
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner.
        this.loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingView((app.ui.binding.VisibilityBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUiState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingView(app.ui.binding.VisibilityBinding LoadingView, int fieldId) {
        // Only fieldId 0 marks 0x1. That bit alone passes neither 0xe nor 0x8, so the next pass
        // only reruns the included binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiState(kotlinx.coroutines.flow.StateFlow ViewModelUiState, int fieldId) {
        // Example: uiState emits LOADING, this sets 0x2, and the next pass finds 0x2 & 0xe nonzero
        // and makes the loading view visible.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LocationFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // No equality check: setting the same view model again still marks 0x4 and schedules a
        // pass.
        notifyPropertyChanged(com.torteria.recruit.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means changes made during this pass set fresh
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelUiStateEqualsLOADING = false;
        app.base.BaseViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow viewModelUiState = null;
        app.debounce.LoadState viewModelUiStateGetValue = null;
        // 0xe covers 0x2, 0x4 and 0x8. With a null view model, uiState stays null, slot 1 is given
        // null and the state is not LOADING, so the loading view is gone.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.uiState;
                }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelUiState);

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.getValue()
                        viewModelUiStateGetValue = (app.debounce.LoadState) viewModelUiState.getValue();
                    }

                // read viewModel.uiState.getValue() == LOADING
                viewModelUiStateEqualsLOADING = viewModelUiStateGetValue == app.debounce.LoadState.LOADING;
        }
        // Only invalidateAll sets 0x8, so listeners are attached on the first pass and after each
        // full invalidation, not on state changes.
        if ((dirtyFlags & 0x8L) != 0) {
            app.input.ViewBindings.setDebouncedClickListener(this.submitButton, mCallback1);
            app.input.ViewBindings.setDebouncedClickListener(this.suggestionsLayout, mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            app.input.ViewBindings.bindVisibleOrGone(this.loadingView.getRoot(), viewModelUiStateEqualsLOADING);
        }
        executeBindingsOn(loadingView);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false for any id but viewModel; a value of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (com.torteria.recruit.BR.viewModel == variableId) {
            setViewModel((LocationFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
