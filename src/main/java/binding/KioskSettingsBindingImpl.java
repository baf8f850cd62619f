/*
 * Binds the kiosk settings screen to its view model's UI state flow. `executeBindings` registers
 * the flow as local field 0, so each new value arrives through `onFieldChange` as dirty bit 0x1
 * and triggers a rebind. The pass then reads the current state: the loading view is shown only
 * while loading, and the form is visible only when idle. The included loading layout is
 * invalidated, checked for pending work, given the lifecycle owner and bound along with this
 * binding.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import app.base.BaseViewModel;
import app.debounce.LoadState;
import app.input.ViewBindings;
import app.ui.binding.VisibilityBinding;
import com.google.android.material.button.MaterialButton;
import com.torteria.kiosk_config_ui.dashboard.settings.KioskSettingsViewModel;
import com.torteria.recruit.R;
import kotlinx.coroutines.flow.StateFlow;

public class KioskSettingsBindingImpl extends KioskSettingsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The sr_loading_view include goes in slot 2 of a 9-slot array; slot 1 is the scroll view
        // and slots 3–8 are found by ID.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"sr_loading_view"}
            , new int[] {2}
            , new int[] {R.layout.sr_loading_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.spinner_source, 5);
        sViewsWithIds.put(R.id.spinner_brand, 6);
        sViewsWithIds.put(R.id.btn_cancel, 7);
        sViewsWithIds.put(R.id.btn_save, 8);
    }

    // Dirty bits: 0x1 view model UI state, 0x8 viewModel, 0x10 everything
    public long mDirtyFlags = -1L;
    public final VisibilityBinding loadingView;

    public KioskSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private KioskSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field 0 for the UI state flow registered in
        // `executeBindings`.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[7]
            , (MaterialButton) bindings[8]
            , (Spinner) bindings[6]
            , (Spinner) bindings[5]
            , (ScrollView) bindings[1]
            , (Toolbar) bindings[3]
            , (TextView) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingView = (VisibilityBinding) bindings[2];
        if (this.loadingView != null) {
            // Registering the included loading binding ties it to this one as its parent.
            setContainedBinding(this.loadingView);
        }
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit, covered by the 0x19 mask, so the first pass reads the
            // state.
            mDirtyFlags = 0x10L;
        }
        // The loading layout is invalidated as well, so its own first pass also runs in full.
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(KioskSettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.viewModel);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseViewModel viewModel = this.viewModel;
        boolean loading = false;
        boolean idle;

        // 0x19 is UI state change (0x1), new view model (0x8) or full refresh (0x10).
        if ((dirtyFlags & 0x19L) != 0L) {
            LoadState uiStateValue = null;
            StateFlow<?> uiState;
            if (viewModel != null) {
                uiState = viewModel.uiState;
            } else {
                uiState = null;
            }
            // Re-registering with the current flow, or with null when there is no view model,
            // keeps local field 0 pointing at the flow that is shown.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, uiState);
            if (uiState != null) {
                // The flow's value must be a LoadState, or this cast throws ClassCastException.
                uiStateValue = (LoadState) uiState.getValue();
            }
            // Example: value LOADING gives loading true and idle false, so the loader shows and
            // the form hides; a null view model leaves both false.
            idle = uiStateValue == LoadState.IDLE;
            if (uiStateValue == LoadState.LOADING) {
                loading = true;
            }
        } else {
            idle = false;
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.loadingView.setVisible(loading);
            // Invisible rather than gone, so the form keeps its layout space while hidden.
            ViewBindings.bindVisibleOrInvisible(this.scrollView, idle);
        }
        // The nested pass runs after `setVisible`, so the loader applies the value set in this
        // pass.
        executeBindingsOn(this.loadingView);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the view model's UI state flow
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                // A flow emission marks bit 0x1, which the 0x19 mask picks up on the next pass.
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (com.torteria.recruit.BR.viewModel == variableId) {
            setViewModel((KioskSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
