package binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.s_2;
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

import fg.i0_2;

/**
 * Dirty bits: 0x1 uiState changed, 0x2 loading view changed, 0x4 view model set, 0x8 full
 * invalidation from l().
 */
public class JobsBindingImpl extends JobsBinding {

    public static final ViewDataBinding.d_2 includedLayouts;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Six slots: 0 root, 1 no-results layout, 2 included loading view, 3 checkbox, 4 count
        // text, 5 list. The size must match the 6 passed to o.
        includedLayouts = new ViewDataBinding.d_2(6);
        includedLayouts.a(0, new String[] {"sr_loading_view"}, new int[] {2}, new int[] {R.layout.sr_loading_view});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ll_no_results, 1);
        VIEWS_WITH_IDS.put(R.id.cb_all_jobs, 3);
        VIEWS_WITH_IDS.put(R.id.tv_selected_jobs_count, 4);
        VIEWS_WITH_IDS.put(R.id.rv_jobs, 5);
    }

    public JobsBindingImpl(androidx.databinding.d_2 bindingComponent, View root) {
        this(bindingComponent, root, o(bindingComponent, root, 6, includedLayouts, VIEWS_WITH_IDS));
    }

    private JobsBindingImpl(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
        // DebouncingLayout.bind is called only when slot 1 holds a view; otherwise noResultsView
        // is null.
        super(bindingComponent, root, 2
                , (MaterialCheckBox) bindings[3]
                , bindings[1] != null ? DebouncingLayout.bind((View) bindings[1]) : null
                , (VisibilityBinding) bindings[2]
                , (RecyclerView) bindings[5]
                , (MaterialTextView) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding containedBinding = this.loadingView;
        if (containedBinding != null) {
            containedBinding.k = this;
        }
        root.setTag(R.id.dataBinding, this);
        l();
    }

    @Override
    public void d() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during d() survive for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseViewModel viewModel = this.viewModel;

        LoadState viewModelUiStateGetValue = null;
        i0_2 viewModelUiState = null;
        boolean deducedObjectEqualsLOADING = false;

        // 0xd = 0x1 | 0x4 | 0x8. A null view model or uiState leaves the loading flag false.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.uiState
            if (viewModel != null) {
                viewModelUiState = viewModel.uiState;
            }
        // Slot 0 must match case 0 in p, which routes to onChangeViewModelUiState.
        androidx.databinding.j_2.a(this, 0, viewModelUiState);

            // read viewModel.uiState.value
            if (viewModelUiState != null) {
                viewModelUiStateGetValue = (LoadState) viewModelUiState.getValue();
            }

            // read viewModel.uiState.value == LoadState.LOADING
            deducedObjectEqualsLOADING = (viewModelUiStateGetValue) == (LoadState.LOADING);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindings.bindVisibleOrGone(this.loadingView.e, deducedObjectEqualsLOADING);
        }
        this.loadingView.e();
    }

    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean j() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        if (this.loadingView.j()) {
            return true;
        }
        return false;
    }

    @Override
    public void l() {
        synchronized(this) {
            // 0x8 alone falls inside 0xd, so the bind block reruns.
            dirtyFlags = 0x8L;
        }
        this.loadingView.l();
            r();
    }


        @Override
        public boolean p(int localFieldId, Object object, int fieldId) {
            switch(localFieldId) {
                case 0 :
                    return onChangeViewModelUiState((i0_2) object, fieldId);
                case 1 :
                    return onChangeLoadingView((VisibilityBinding) object, fieldId);
            }
            return false;
        }
        private boolean onChangeViewModelUiState(i0_2 viewModelUiState, int fieldId) {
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
    public void t(s_2 lifecycleOwner) {
        super.t(lifecycleOwner);
        this.loadingView.t(lifecycleOwner);
    }

        @Override
        public void setViewModel(JobsViewModel ViewModel) {
            this.viewModel = ViewModel;
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                b(47);
                r();
        }
}
