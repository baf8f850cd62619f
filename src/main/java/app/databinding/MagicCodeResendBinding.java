/*
 * Binds the resend variant of the magic-code layout: it shows the included header and drives the
 * included loading view from the view model's uiState, and does nothing else with its views.
 * setViewModel marks a dirty bit and requests a rebind, uiState emissions arrive through
 * onFieldChange, and executeBindings applies both. The email is stored but never read during
 * binding, and no click handling is set up here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.torteria.auth_ui.belsario.SRMagicCodeViewModel;
import com.torteria.auth_ui.belsario.components.SRMagicCodeEditText;
import com.torteria.recruit.R;

import app.base.BaseViewModel;
import app.debounce.LoadState;
import app.ui.binding.VisibilityBinding;
import kotlinx.coroutines.flow.StateFlow;

public class MagicCodeResendBinding extends BaseMagicCodeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The header and loading layouts sit at slots 1 and 2 of the 13-slot array; slots 3 to 12
        // are views found by id, including the access-code and resend texts.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"sr_header_view", "sr_loading_view"}, new int[]{1, 2}, new int[]{R.layout.sr_header_view, R.layout.sr_loading_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_check_email, 3);
        sViewsWithIds.put(R.id.access_code, 4);
        sViewsWithIds.put(R.id.met_input_code, 5);
        sViewsWithIds.put(R.id.resend_code, 6);
        sViewsWithIds.put(R.id.guideline_start, 7);
        sViewsWithIds.put(R.id.guideline_end, 8);
        sViewsWithIds.put(R.id.guideline3, 9);
        sViewsWithIds.put(R.id.guideline_top, 10);
        sViewsWithIds.put(R.id.guideline_mid, 11);
        sViewsWithIds.put(R.id.guideline_bottom, 12);
    }

    public final VisibilityBinding loadingBinding;

    /**
     * Dirty bits: 0x1 header, 0x2 uiState, 0x8 viewModel, 0x10 full invalidation. Unlike
     * MagicCodeBinding, slot 0 here is the header and slot 1 is uiState.
     */
    public long dirtyFlags = -1L;

    public MagicCodeResendBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MagicCodeResendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot 4 feeds accessCodeText, slot 6 feeds resendView and slot 9 feeds guideline3,
        // so the base fields point at different slots than in MagicCodeBinding.
        super(bindingComponent, root, 2, (AppCompatTextView) bindings[4], (Guideline) bindings[9], (Guideline) bindings[12], (Guideline) bindings[8], (Guideline) bindings[11], (Guideline) bindings[7], (Guideline) bindings[10], (HeaderViewBinding) bindings[1], (SRMagicCodeEditText) bindings[5], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3]);
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        this.loadingBinding = (VisibilityBinding) bindings[2];
        if (this.loadingBinding != null) {
            setContainedBinding(this.loadingBinding);
        }
        // Only the root carries a binding tag to clear; every other view was found by id or
        // belongs to an include.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in both masks that executeBindings tests, so this bit alone reruns every
            // branch.
            dirtyFlags = 0x10L;
        }
        headerBinding.invalidateAll();
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 belongs to the header binding, and slot 1 to the uiState registration that
        // executeBindings makes with id 1.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBinding((HeaderViewBinding) object, fieldId);
            case 1:
                return onChangeViewModelUiState((StateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderBinding(HeaderViewBinding headerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUiState(StateFlow viewModelUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setEmail(String email) {
        // Only stores the value: there is no dirty bit, no property notification and no rebind,
        // and executeBindings never reads email.
        this.email = email;
    }

    @Override
    public void setViewModel(SRMagicCodeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in mask 0x1a, so the next pass registers slot 1 on the new view model's
            // uiState and refreshes the overlay.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives mid-pass leads to
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelUiStateData = false;
        BaseViewModel viewModel = this.viewModel;
        StateFlow viewModelUiStateFlow = null;
        // Mask 0x1a covers a uiState emission, a view model change or full invalidation. Only
        // LOADING shows the overlay; any other value, or a null view model or flow, hides it.
        if ((dirtyFlags & 0x1aL) != 0) {
            // read viewModel.uiState
            viewModelUiStateFlow = (viewModel != null) ? viewModel.uiState : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelUiStateFlow);
            // read viewModel.uiState.getValue()
            LoadState uiStateValue = (viewModelUiStateFlow != null) ? (LoadState) viewModelUiStateFlow.getValue() : null;
            viewModelUiStateData = uiStateValue == LoadState.LOADING;
        }
        // On full invalidation only, the header is shown.
        if ((dirtyFlags & 0x10L) != 0) {
            this.headerBinding.setShowHeader(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.loadingBinding.setVisible(viewModelUiStateData);
        }
        // The included bindings apply their own pending work after receiving values from this
        // pass.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.loadingBinding);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // BR.email is accepted and returns true even though setting it changes nothing on screen;
        // any unknown id returns false.
        boolean variableSet = true;
        if (com.torteria.recruit.BR.email == variableId) {
            setEmail((String) variable);
        }
        else if (com.torteria.recruit.BR.viewModel == variableId) {
            setViewModel((SRMagicCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
