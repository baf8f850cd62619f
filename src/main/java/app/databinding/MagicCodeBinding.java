/*
 * Binds the magic-code layout to an SRMagicCodeViewModel and an email string, along with an
 * included header and loading view. setEmail and setViewModel set dirty bits and request a rebind,
 * while uiState emissions arrive through onFieldChange. executeBindings then formats the sent-code
 * message with the email, shows the header, toggles the loading overlay from uiState and attaches
 * the resend listener. A click on the resend view calls resendMagicCode when a view model is set.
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
import app.input.ViewBindings;
import app.ui.binding.VisibilityBinding;
import kotlinx.coroutines.flow.StateFlow;
import belsario.ResendMagicCodeCoroutine;
import ui.listener.PositionClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MagicCodeBinding extends BaseMagicCodeBinding implements PositionClickListener.PositionClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root includes the header and loading layouts at slots 3 and 4 of the 12-slot array;
        // slots 5 to 11 hold views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"sr_header_view", "sr_loading_view"}, new int[]{3, 4}, new int[]{R.layout.sr_header_view, R.layout.sr_loading_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_check_email, 5);
        sViewsWithIds.put(R.id.met_input_code, 6);
        sViewsWithIds.put(R.id.guideline_start, 7);
        sViewsWithIds.put(R.id.guideline_end, 8);
        sViewsWithIds.put(R.id.guideline_top, 9);
        sViewsWithIds.put(R.id.guideline_mid, 10);
        sViewsWithIds.put(R.id.guideline_bottom, 11);
    }

    public final VisibilityBinding loadingBinding;
    public final View.OnClickListener resendClickListener;

    /**
     * Dirty bits: 0x1 uiState, 0x2 header, 0x4 email, 0x8 viewModel, 0x10 full invalidation. The
     * constructor's invalidateAll replaces the starting value with 0x10.
     */
    public long dirtyFlags = -1L;

    public MagicCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MagicCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes accessCodeText, slot 2 resendView, slot 3 the header, slot 6 the code
        // input and slot 0 the root. The null is guideline3, which this layout does not map.
        super(bindingComponent, root, 2, (AppCompatTextView) bindings[1], null, (Guideline) bindings[11], (Guideline) bindings[8], (Guideline) bindings[10], (Guideline) bindings[7], (Guideline) bindings[9], (HeaderViewBinding) bindings[3], (SRMagicCodeEditText) bindings[6], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5]);
        this.accessCodeText.setTag(null);
        // The base constructor has already set headerBinding, so it can be linked here before
        // loadingBinding, which this class assigns itself.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        this.loadingBinding = (VisibilityBinding) bindings[4];
        if (this.loadingBinding != null) {
            setContainedBinding(this.loadingBinding);
        }
        this.rootLayout.setTag(null);
        this.resendView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This is the only listener, so onItemClick does not need to check the position.
        this.resendClickListener = new PositionClickListener(this, 1);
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
            // 0x10 is part of every mask in executeBindings, so this bit alone makes every branch
            // run again.
            dirtyFlags = 0x10L;
        }
        headerBinding.invalidateAll();
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the uiState registration made in executeBindings; slot 1 belongs to the header
        // binding.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUiState((StateFlow) object, fieldId);
            case 1:
                return onChangeHeaderBinding((HeaderViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUiState(StateFlow viewModelUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderBinding(HeaderViewBinding headerBinding, int fieldId) {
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
        this.email = email;
        synchronized (this) {
            // Bit 0x4 reaches only the access-code message (mask 0x14), so an email change
            // reformats that text and nothing else.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.email);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SRMagicCodeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 falls in mask 0x19, so a new view model moves the uiState registration onto
            // its flow and refreshes the overlay.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change made during this pass triggers
        // another one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelUiStateData = false;
        BaseViewModel viewModel = this.viewModel;
        String emailData = this.email;
        StateFlow viewModelUiStateFlow = null;
        String accessCodeTextMessage = null;
        // Example: after setEmail the local flags are 0x4, so the access_code_sent string is
        // formatted with the email as its argument and shown on accessCodeText, while every other
        // branch is skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            // read context.getString(@string/access_code_sent, email)
            accessCodeTextMessage = String.format(this.accessCodeText.getResources().getString(R.string.access_code_sent), emailData);
        }
        // Mask 0x19 covers a uiState emission, a view model change or full invalidation. Only
        // LoadState.LOADING shows the overlay; a null view model, flow or value hides it.
        if ((dirtyFlags & 0x19L) != 0) {
            // read viewModel.uiState
            viewModelUiStateFlow = (viewModel != null) ? viewModel.uiState : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUiStateFlow);
            // read viewModel.uiState.getValue()
            LoadState uiStateValue = (viewModelUiStateFlow != null) ? (LoadState) viewModelUiStateFlow.getValue() : null;
            viewModelUiStateData = uiStateValue == LoadState.LOADING;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.accessCodeText, accessCodeTextMessage);
        }
        // On full invalidation only, the header is shown and the resend listener, which has been
        // fixed since construction, is attached.
        if ((dirtyFlags & 0x10L) != 0) {
            this.headerBinding.setShowHeader(Boolean.TRUE);
            ViewBindings.setDebouncedClickListener(this.resendView, this.resendClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.loadingBinding.setVisible(viewModelUiStateData);
        }
        // The included bindings run their own pending work after receiving the values set above.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.loadingBinding);
    }

    @Override
    public final void onItemClick(int position, View clickedView) {
        // Any click lands here whatever its position; with no view model set it does nothing.
        SRMagicCodeViewModel viewModel = this.viewModel;
        boolean androidxDatabindingViewDatabindingFallback = viewModel != null;
        if (androidxDatabindingViewDatabindingFallback) {
            viewModel.resendMagicCode();
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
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
