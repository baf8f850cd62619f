/*
 * Binds the reset-password layout, which includes a header layout and a loading layout. The view
 * model's uiState StateFlow is observed as local field 0, and each emission sets a dirty bit.
 * executeBindings shows the loading layout only while the state equals LoadState.LOADING. The view
 * model and the show-header flag are forwarded to the included header binding. Each pass ends by
 * running the pending bindings of both included layouts, so parent and children update together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torteria.auth_ui.resetpassword.SRResetPasswordViewModel;
import com.torteria.recruit.R;

import app.ui.binding.VisibilityBinding;
import app.debounce.LoadState;

public class ResetPasswordBindingAltImpl extends ResetPasswordBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final HeaderViewBinding mboundView1;
    @NonNull
    public final VisibilityBinding mboundView2;
    // property binding expression flags
    public long mDirtyFlags = -1L;

    static {
        // There are fourteen binding slots; the root at slot 0 includes the header at slot 1 and
        // the loading view at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
            0
            , new String[] {"sr_header_view", "sr_loading_view"}
            , new int[] {1, 2}
            , new int[] {R.layout.sr_header_view, R.layout.sr_loading_view});
        // The remaining views are found by id and placed in slots 3 to 13, the indexes the
        // constructor reads back from the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_email, 3);
        sViewsWithIds.put(R.id.tv_send_reset_link, 4);
        sViewsWithIds.put(R.id.ib_user_consent, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
        sViewsWithIds.put(R.id.guideline2, 7);
        sViewsWithIds.put(R.id.guideline3, 8);
        sViewsWithIds.put(R.id.guideline4, 9);
        sViewsWithIds.put(R.id.guideline5, 10);
        sViewsWithIds.put(R.id.guideline6, 11);
        sViewsWithIds.put(R.id.guideline_start, 12);
        sViewsWithIds.put(R.id.guideline_end, 13);
    }


    public ResetPasswordBindingAltImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ResetPasswordBindingAltImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed field, the uiState flow, at id 0.
        // The top guideline argument is null because no slot is mapped for it.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , null
            , (android.widget.ImageButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Included bindings are registered as contained bindings so the parent can drive their
        // rebinds and lifecycle.
        this.mboundView1 = (HeaderViewBinding) bindings[1];
        if (this.mboundView1 != null) {
            setContainedBinding(this.mboundView1);
        }
        this.mboundView2 = (VisibilityBinding) bindings[2];
        if (this.mboundView2 != null) {
            setContainedBinding(this.mboundView2);
        }
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full rebind of this layout also fully rebinds the
        // header and loading views.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending for this binding.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layouts share the parent's lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the uiState flow, is observed; returning true schedules a
                // rebind.
                return onChangeViewModelUiState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(kotlinx.coroutines.flow.StateFlow ViewModelUiState, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            // A fieldId of 0 marks the whole flow value as changed; any other id is ignored and
            // returns false.
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setShowHeader(@Nullable Boolean ShowHeader) {
        this.mShowHeader = ShowHeader;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.showHeader);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SRResetPasswordViewModel ViewModel) {
        // The new model sets bit 0x4, so the next pass re-registers the uiState observation on
        // this model's flow.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showHeader = mShowHeader;
        SRResetPasswordViewModel viewModel = mViewModel;

        boolean viewModelUiStateEquals = false;
        boolean appUiBindingVisibilityBindingVisibleJavaLangBooleanFalseViewModelUiStateUiStateLoadingCom = false;

        // 0xd covers uiState (0x1), viewModel (0x4) and invalidate-all (0x8). A change to
        // showHeader alone (0x2) skips this block, so the flow stays registered and the loading
        // visibility keeps its last value.
        if ((dirtyFlags & 0xdL) != 0) {

                kotlinx.coroutines.flow.StateFlow viewModelUiState = null;
                if (viewModel != null) {
                    // read viewModel::uiState
                    viewModelUiState = viewModel.uiState;
                }
                // This moves the observation of local field 0 to the current model's flow, or
                // removes it when the model or its flow is null.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUiState);


                // read viewModel.uiState.getValue()
                LoadState viewModelUiStateGetValue = null;
            // A null model leaves the state null, which is not equal to LOADING, so the loading
            // view is hidden.
            if (viewModelUiState != null) {
                viewModelUiStateGetValue = (LoadState) viewModelUiState.getValue();
            }


                // read viewModel.uiState.getValue() == LoadState.LOADING
                viewModelUiStateEquals = viewModelUiStateGetValue == LoadState.LOADING;
                // Visibility is true only for LoadState.LOADING; the ternary just copies the
                // comparison.
                appUiBindingVisibilityBindingVisibleJavaLangBooleanFalseViewModelUiStateUiStateLoadingCom = viewModelUiStateEquals ? true : false;
        }
        // 0xc is viewModel or invalidate-all, so a uiState emission (0x1) does not reassign the
        // header's model.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setViewModel(viewModel);
        }
        // 0xa is showHeader or invalidate-all. For example, after setShowHeader(true) the flags
        // are 0x2: 0x2 & 0xa is nonzero, while 0x2 & 0xd and 0x2 & 0xc are zero, so only the
        // header flag is pushed.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setShowHeader(showHeader);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView2.setVisible(appUiBindingVisibilityBindingVisibleJavaLangBooleanFalseViewModelUiStateUiStateLoadingCom);
        }
        // The children's pending bindings run after the values above are set, so they take effect
        // in this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState
        flag 1 (0x2L): showHeader
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (com.torteria.recruit.BR.showHeader == variableId) {
            setShowHeader((Boolean) variable);
        }
        else if (com.torteria.recruit.BR.viewModel == variableId) {
            setViewModel((SRResetPasswordViewModel) variable);
        }
        else {
            // An unknown variable id returns false.
            variableSet = false;
        }
        return variableSet;
    }
}
