/*
 * Binds the reset-password layout together with its included header and loading layouts, and
 * observes the view model's uiState StateFlow as local field 0. Any flow emission, model change or
 * full invalidation recomputes whether the loading layout is visible, which holds only while the
 * state is LoadState.LOADING. The model and the show-header flag pass down to the header binding,
 * whose pending work runs at the end of each pass together with the loading binding's.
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

public class ResetPasswordBindingImpl extends ResetPasswordBinding {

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
        // There are fourteen slots: the root at 0 includes the header layout at slot 1 and the
        // loading layout at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
            0
            , new String[] {"sr_header_view", "sr_loading_view"}
            , new int[] {1, 2}
            , new int[] {R.layout.sr_header_view, R.layout.sr_loading_view});
        // The other views are found by id and placed in slots 3 to 13; the constructor reads them
        // back by these indexes, for example btn_next at 5 and the top guideline at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_email, 3);
        sViewsWithIds.put(R.id.tv_send_reset_link, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
        sViewsWithIds.put(R.id.ib_user_consent, 6);
        sViewsWithIds.put(R.id.guideline_top, 7);
        sViewsWithIds.put(R.id.guideline3, 8);
        sViewsWithIds.put(R.id.guideline4, 9);
        sViewsWithIds.put(R.id.guideline5, 10);
        sViewsWithIds.put(R.id.guideline6, 11);
        sViewsWithIds.put(R.id.guideline_start, 12);
        sViewsWithIds.put(R.id.guideline_end, 13);
    }


    public ResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is reserved for the uiState flow; guideline2 has no slot here and
        // is passed as null.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The header is registered as a contained binding so the parent can run and track its
        // rebinds.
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
        // A full invalidation here also fully rebinds both included layouts.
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
        // The binding reports pending work if it or either child has dirty bits.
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
        // The lifecycle owner is forwarded so the children observe with the same owner as the
        // parent.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the uiState flow; other field ids are not observed and return
                // false.
                return onChangeViewModelUiState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(kotlinx.coroutines.flow.StateFlow ViewModelUiState, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            // When fieldId is 0, bit 0x1 is set so the next pass re-reads the state; any other
            // field id is ignored.
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setShowHeader(@Nullable Boolean ShowHeader) {
        // The flag is stored as given, including null, and is passed to the header unchanged.
        this.mShowHeader = ShowHeader;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.showHeader);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SRResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass both re-register the flow and pass the model to the
            // header.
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

        // This block runs for a uiState emission (0x1), a new model (0x4) or invalidate-all (0x8),
        // but not for a showHeader-only change.
        if ((dirtyFlags & 0xdL) != 0) {

                kotlinx.coroutines.flow.StateFlow viewModelUiState = null;
                if (viewModel != null) {
                    // read viewModel::uiState
                    viewModelUiState = viewModel.uiState;
                }
                // This registers the current model's flow on field 0, replacing any earlier one;
                // null removes the observation.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUiState);


                // read viewModel.uiState.getValue()
                LoadState viewModelUiStateGetValue = null;
            // Without a model or flow the state stays null, and null never equals LOADING, so the
            // loading view ends up hidden.
            if (viewModelUiState != null) {
                viewModelUiStateGetValue = (LoadState) viewModelUiState.getValue();
            }


                // read viewModel.uiState.getValue() == LoadState.LOADING
                viewModelUiStateEquals = viewModelUiStateGetValue == LoadState.LOADING;
                appUiBindingVisibilityBindingVisibleJavaLangBooleanFalseViewModelUiStateUiStateLoadingCom = viewModelUiStateEquals ? true : false;
        }
        // 0xc is viewModel or invalidate-all. For example, flags of 0x1 from an emission give 0x1
        // & 0xc = 0, so the header keeps its model.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setViewModel(viewModel);
        }
        // 0xa is showHeader or invalidate-all; flags of 0x2 pass this test alone.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setShowHeader(showHeader);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView2.setVisible(appUiBindingVisibilityBindingVisibleJavaLangBooleanFalseViewModelUiStateUiStateLoadingCom);
        }
        // The children's bindings are executed last, so the values set above are applied in this
        // pass.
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
