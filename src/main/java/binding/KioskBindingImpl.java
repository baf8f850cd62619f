/*
 * Binds the kiosk layout. It maps the inflated views into an object array, wires in two included
 * bindings and keeps a long of dirty bits, one per input. Each setter stores its value, sets its
 * bit and requests a rebind. executeBindings takes a snapshot of the bits, clears them and updates
 * only the targets whose masks overlap them, then runs the included bindings. Bit 0x80 stands for
 * a full refresh and is part of every mask, so invalidateAll reaches every target.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torteria.kiosk_config_ui.kiosk.KioskViewModel;
import com.torteria.recruit.R;

import app.input.ViewBindings;
import kotlinx.coroutines.flow.StateFlow;
import app.ui.binding.VisibilityBinding;
import app.debounce.LoadState;

public class KioskBindingImpl extends KioskBinding {

    /**
     * The five-entry array from mapBindings receives layouts included under view index 1:
     * adapter_kiosk into slot 3 and sr_loading_view into slot 4.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    @NonNull
    public final VisibilityBinding includeLoading;

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x80. The bits
     * are 0x1 and 0x2 for local fields 0 and 1, 0x4 header, 0x8 footer, 0x10 empty message, 0x20
     * refreshing, 0x40 view model and 0x80 full refresh. It is read and written only under
     * synchronized(this).
     */
    public long dirtyFlags = -1L;

    static {
        INCLUDES.setIncludes(1,
                new String[]{"adapter_kiosk", "sr_loading_view"},
                new int[]{3, 4},
                new int[]{R.layout.adapter_kiosk, R.layout.sr_loading_view});
    }

    public KioskBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 5,
                INCLUDES, null));
    }

    private KioskBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] objects) {

        // Object array slots: 0 is the NestedScrollView root, 1 the ConstraintLayout, 2 the
        // RecyclerView, and 3 and 4 the included bindings. The 2 passed here is the count of
        // observable local fields.
        super(bindings, root,
                2,
                (RecyclerView) objects[2],
                (NestedScrollView) objects[0],
                (JobCardBinding) objects[3]);

        // init views
        ((ConstraintLayout) objects[1]).setTag(null);
        // Slot 4 holds the sr_loading_view include, as laid out in INCLUDES.
        includeLoading = (VisibilityBinding) objects[4];
        // register this binding as the containing binding of the include
        if (includeLoading != null) {
            setContainedBinding(includeLoading);
        }
        recyclerView.setTag(null);
        scrollView.setTag(null);
        if (adapterBinding != null) {
            setContainedBinding(adapterBinding);
        }
        // Storing the binding on the root lets DataBindingUtil.getBinding(root) return it later.
        root.setTag(R.id.dataBinding, this);
        // Sets the bits to 0x80 so the first executeBindings fills every target.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        final long dirtyFlagValues;

        // The bits are copied and cleared under the lock, so a setter that runs after this point
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlagValues = dirtyFlags;
            dirtyFlags = 0L;
        }

        // values
        String emptyMessage = mEmptyMessage;
        Boolean refreshing = mRefreshing;
        String header = mHeader;
        String footer = mFooter;
        KioskViewModel viewModel = mViewModel;
        boolean visibleOrGoneValue = false;
        long dirtyNonFlag = 0L;
        boolean booleanLoadingViewModelUiStateEqualsLoading = false;
        LoadState loadingViewModelUiStateGetValue = null;
        StateFlow loadingViewModelUiState = null;

        // Computed on every pass but applied only when 0x10 or 0x80 is set. Only a null message
        // gives false.
        visibleOrGoneValue = emptyMessage != null;

        // 0xc2 covers a full refresh, a view model change and a local field 1 change. For example,
        // setViewModel leaves 0x40, and 0x40 & 0xc2 = 0x40, so the state is read again.
        dirtyNonFlag = dirtyFlagValues & 0xc2L;
        if (dirtyNonFlag != 0) {
            loadingViewModelUiState = (viewModel != null) ? viewModel.uiState : null;
            // observe the view model's UI state as local field 1
            androidx.databinding.j_2.a(this, 1, loadingViewModelUiState);
            // A null view model or null flow leaves this null, which does not equal LOADING, so
            // the loading include gets false.
            loadingViewModelUiStateGetValue = (loadingViewModelUiState != null) ? (LoadState) loadingViewModelUiState.getValue() : null;

            booleanLoadingViewModelUiStateEqualsLoading = (LoadState) LoadState.LOADING == loadingViewModelUiStateGetValue;
        }

        if ((dirtyFlagValues & 0xc2L) != 0) {
            includeLoading.setVisible(booleanLoadingViewModelUiStateEqualsLoading);
        }
        // Runs on 0x10 (setEmptyMessage) or 0x80. The same boolean goes to the recycler view and
        // the card root, so both follow one rule.
        if ((dirtyFlagValues & 0x90L) != 0) {
            ViewBindings.bindVisibleOrGone(recyclerView, visibleOrGoneValue);
            adapterBinding.setSubtitle(emptyMessage);
            ViewBindings.bindVisibleOrGone(adapterBinding.getRoot(), visibleOrGoneValue);
        }
        if ((dirtyFlagValues & 0xc0L) != 0) {
            adapterBinding.setJobAd(viewModel);
        }
        // For example, setFooter leaves only 0x8, and among the masks only 0x88 overlaps it, so
        // this is the only branch that runs before the includes.
        if ((dirtyFlagValues & 0x88L) != 0) {
            adapterBinding.setImageUrl(footer);
        }
        if ((dirtyFlagValues & 0xa0L) != 0) {
            adapterBinding.setVisible(refreshing);
        }
        if ((dirtyFlagValues & 0x84L) != 0) {
            adapterBinding.setTitle(header);
        }
        // Runs each include's pending bindings after the values above are pushed into it, so its
        // views show them in the same pass.
        executeBindingsOn(adapterBinding);
        executeBindingsOn(includeLoading);
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            // Bit 0x2 is part of the 0xc2 mask, so a change on local field 1 makes executeBindings
            // read the UI state again. Returning true reports that the change was recorded.
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while this binding or either include has work pending. This binding's own
        // bits are checked under the lock.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (adapterBinding.hasPendingBindings()) {
            return true;
        }
        if (includeLoading.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x80 alone already matches every mask in
            // executeBindings.
            dirtyFlags = 0x80L;
        }

        adapterBinding.invalidateAll();
        includeLoading.invalidateAll();

        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Forwarded so that both includes use the same owner as this binding.
        adapterBinding.setLifecycleOwner(lifecycleOwner);
        includeLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setEmptyMessage(@Nullable String emptyMessage) {
        super.mEmptyMessage = emptyMessage;

        // Every setter follows one order: store the value, set its bit under the lock, notify
        // listeners for the BR id, then request a rebind.
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.emptyMessage);
        requestRebind();
    }

    @Override
    public void setRefreshing(@Nullable Boolean refreshing) {
        super.mRefreshing = refreshing;

        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.refreshing);
        requestRebind();
    }

    @Override
    public void setHeader(@Nullable String header) {
        super.mHeader = header;

        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.header);
        requestRebind();
    }

    @Override
    public void setFooter(@Nullable String footer) {
        super.mFooter = footer;

        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.footer);
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable KioskViewModel viewModel) {
        super.mViewModel = viewModel;

        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.viewModel);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Routes a BR variable id to its setter. An unknown id returns false and changes nothing,
        // and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (com.torteria.recruit.BR.emptyMessage == variableId) {
            setEmptyMessage((String) variable);
        }
        else if (com.torteria.recruit.BR.refreshing == variableId) {
            setRefreshing((Boolean) variable);
        }
        else if (com.torteria.recruit.BR.header == variableId) {
            setHeader((String) variable);
        }
        else if (com.torteria.recruit.BR.footer == variableId) {
            setFooter((String) variable);
        }
        else if (com.torteria.recruit.BR.viewModel == variableId) {
            setViewModel((KioskViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
