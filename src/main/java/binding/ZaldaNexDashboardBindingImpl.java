/*
 * Binds the dashboard layout with the same bit for each variable and the same masks as
 * KioskBindingImpl. Setters store a value, set a dirty bit and request a rebind. executeBindings
 * takes a snapshot of the bits and updates only the matching targets. Most values flow into the
 * included job card with logo. The empty message also sets the list container's visibility, and
 * the view model's UI state drives the loading include.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torteria.kiosk_config_ui.dashboard.ZaldaNexDashboardViewModel;
import com.torteria.recruit.R;

import app.input.ViewBindings;
import kotlinx.coroutines.flow.StateFlow;
import app.ui.binding.VisibilityBinding;
import app.debounce.LoadState;

public class ZaldaNexDashboardBindingImpl extends ZaldaNexDashboardBinding {

    /**
     * Includes sit under two parents in a seven-entry array: sr_loading_view under view 1 into
     * slot 5, and adapter_kiosk_config under view 3 into slot 4.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    /**
     * Lets mapBindings locate views by ID. rv_selected_forms is placed in slot 6, the recycler
     * view.
     */
    @Nullable
    public static final SparseIntArray VIEWS_BY_ID;

    static {
        INCLUDES.setIncludes(1,
                new String[]{"sr_loading_view"},
                new int[]{5},
                new int[]{R.layout.sr_loading_view});
        INCLUDES.setIncludes(3,
                new String[]{"adapter_kiosk_config"},
                new int[]{4},
                new int[]{R.layout.adapter_kiosk_config});
    }

    @NonNull
    public final VisibilityBinding includeLoading;
    @NonNull
    public final NestedScrollView listContainer;
    /**
     * The bits are 0x1 and 0x2 for local fields 0 and 1, 0x4 header, 0x8 footer, 0x10 empty
     * message, 0x20 refreshing, 0x40 view model and 0x80 full refresh. The field is read and
     * written only under synchronized(this). It starts all set until the constructor's
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.rv_selected_forms, 6);
    }

    public ZaldaNexDashboardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 7,
                INCLUDES, VIEWS_BY_ID));
    }

    private ZaldaNexDashboardBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] objects) {

        // Slots: 0 is the SwipeRefreshLayout root, 1 the ConstraintLayout, 2 the list
        // NestedScrollView, 3 the LinearLayout, 4 and 5 the includes, and 6 the recycler view. The
        // 2 passed here is the count of observable local fields.
        super(bindings, root,
                2,
                (JobCardWithLogoBinding) objects[4],
                (RecyclerView) objects[6],
                (SwipeRefreshLayout) objects[0]);

        // init views
        // register this binding as the containing binding of the includes
        if (adapterBinding != null) {
            setContainedBinding(adapterBinding);
        }
        ((ConstraintLayout) objects[1]).setTag(null);
        includeLoading = (VisibilityBinding) objects[5];
        if (includeLoading != null) {
            setContainedBinding(includeLoading);
        }
        // Kept as a field because executeBindings sets its visibility from the empty message.
        listContainer = (NestedScrollView) objects[2];
        listContainer.setTag(null);
        ((LinearLayout) objects[3]).setTag(null);
        swipeRefresh.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        final long dirtyFlagValues;

        // Copying and clearing under the lock keeps any bit set after this point for the next
        // pass.
        synchronized (this) {
            dirtyFlagValues = dirtyFlags;
            dirtyFlags = 0L;
        }

        // values
        String emptyMessage = mEmptyMessage;
        Boolean refreshing = mRefreshing;
        String header = mHeader;
        String footer = mFooter;
        ZaldaNexDashboardViewModel viewModel = mViewModel;
        boolean visibleOrInvisibleValue = false;
        long dirtyNonFlag = 0L;
        boolean booleanLoadingViewModelUiStateEqualsLoading = false;
        LoadState loadingViewModelUiStateGetValue = null;
        StateFlow loadingViewModelUiState = null;

        // Only a null message gives false. The value is used only when 0x10 or 0x80 is set.
        visibleOrInvisibleValue = emptyMessage != null;

        // For example, setRefreshing leaves only 0x20, and 0x20 & 0xc2 is 0, so the UI state is
        // not read and the loading include keeps its last value.
        dirtyNonFlag = dirtyFlagValues & 0xc2L;
        if (dirtyNonFlag != 0) {
            loadingViewModelUiState = (viewModel != null) ? viewModel.uiState : null;
            // observe the view model's UI state as local field 1
            androidx.databinding.j_2.a(this, 1, loadingViewModelUiState);
            // A null view model or null flow leaves this null, which does not equal LOADING, so
            // the include is given false.
            loadingViewModelUiStateGetValue = (loadingViewModelUiState != null) ? (LoadState) loadingViewModelUiState.getValue() : null;

            booleanLoadingViewModelUiStateEqualsLoading = (LoadState) LoadState.LOADING == loadingViewModelUiStateGetValue;
        }

        // The whole view model is handed to the card on a full refresh or after setViewModel.
        if ((dirtyFlagValues & 0xc0L) != 0) {
            adapterBinding.setJobAdItem(viewModel);
        }
        if ((dirtyFlagValues & 0x88L) != 0) {
            adapterBinding.setImageUrl(footer);
        }
        if ((dirtyFlagValues & 0xa0L) != 0) {
            adapterBinding.setVisible(refreshing);
        }
        if ((dirtyFlagValues & 0x84L) != 0) {
            adapterBinding.setTitle(header);
        }
        // On 0x10 or 0x80, the message goes to the card subtitle, and whether it is null decides
        // the list container's visibility.
        if ((dirtyFlagValues & 0x90L) != 0) {
            adapterBinding.setSubtitle(emptyMessage);
            ViewBindings.bindVisibleOrInvisible(listContainer, visibleOrInvisibleValue);
        }
        if ((dirtyFlagValues & 0xc2L) != 0) {
            includeLoading.setVisible(booleanLoadingViewModelUiStateEqualsLoading);
        }
        // The includes run after their inputs are set, so they show the new values in the same
        // pass.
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
            // Bit 0x2 lies inside the 0xc2 mask, so a change on local field 1 makes the next pass
            // read the UI state again and update the loading include.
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
            // Assigns rather than ORs, since 0x80 alone matches every mask in executeBindings.
            dirtyFlags = 0x80L;
        }

        adapterBinding.invalidateAll();
        includeLoading.invalidateAll();

        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Forwarded so that both includes use this binding's owner.
        adapterBinding.setLifecycleOwner(lifecycleOwner);
        includeLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setEmptyMessage(@Nullable String emptyMessage) {
        super.mEmptyMessage = emptyMessage;

        // Same order in every setter: store, set the bit under the lock, notify for the BR id,
        // request a rebind.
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
    public void setViewModel(@Nullable ZaldaNexDashboardViewModel viewModel) {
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
            setViewModel((ZaldaNexDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
