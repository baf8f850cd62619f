/*
 * Binds a job-ad item's title, location, experience and employment labels to text views, drives
 * the included loading view's visibility from whether the view model's uiState holds
 * LoadState.LOADING, and routes apply-button clicks to the view model. Setters and change
 * callbacks only set bits in dirtyFlags and request a rebind. executeBindings later copies the
 * flags, zeroes them under the lock and refreshes only the views whose masks meet them. Bits: 0x1
 * loading view changed, 0x2 uiState changed, 0x4 item set, 0x8 view model set, 0x10 full
 * invalidation.
 */
package binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.input.ViewBindings;
import app.base.BaseViewModel;
import ui.listener.PositionClickListener;
import app.debounce.LoadState;
import app.ui.binding.VisibilityBinding;

import com.google.android.material.button.MaterialButton;
import com.torteria.jobs_domain.ads.model.jobad.FenvaNoItem;
import com.torteria.jobs_ui.jobdetails.FenvaNoViewModel;
import com.torteria.recruit.R;

import kotlinx.coroutines.flow.StateFlow;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FenvaNoBindingImpl extends FenvaNoBinding implements PositionClickListener.PositionClickCallback {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The root at index 0 includes sr_loading_view, whose binding lands at index 6 of the
        // mapped array; 10 is the array size, matching the mapBindings call.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0, new String[] {"sr_loading_view"}, new int[] {6}, new int[] {R.layout.sr_loading_view});
        // Views reached only by id take indexes 7 to 9, after the root, the five expression-bound
        // views at 1 to 5 and the include at 6.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ll_job_ad_details, 7);
        VIEWS_WITH_IDS.put(R.id.tv_separator, 8);
        VIEWS_WITH_IDS.put(R.id.rv_details, 9);
    }

    /**
     * Created once in the constructor with source id 1 and this object as its callback, and
     * attached to the apply button only on a full invalidation.
     */
    public final View.OnClickListener applyClickListener;

    public FenvaNoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view into a 10-element array, and the private constructor
        // then casts each index to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, VIEWS_WITH_IDS));
    }

    private FenvaNoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observed-slot count: slot 0 for the loading view binding and slot 1 for the
        // uiState flow, as onFieldChange dispatches them.
        super(bindingComponent, root, 2
                , (MaterialButton) bindings[5]
                , (LinearLayout) bindings[7]
                , (VisibilityBinding) bindings[6]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
        );
        // Tags on the bound views and the root are cleared once mapping has used them.
        this.applyButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding containedBinding = this.loadingView;
        // The include is registered as a child binding only when it was actually mapped.
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        this.employmentView.setTag(null);
        this.experienceView.setTag(null);
        this.locationView.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the binding can later be
        // looked up from its root view.
        root.setTag(R.id.dataBinding, this);
        // Needs the fields set by super first; it comes before invalidateAll so the first pass has
        // a listener to attach.
        this.applyClickListener = new PositionClickListener(this, 1);
        // Sets dirtyFlags to 0x10, which every mask in executeBindings contains, so the first pass
        // fills the texts, the visibility and the click listener.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change arriving during the pass sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FenvaNoItem item = this.item;
        BaseViewModel viewModel = this.viewModel;
        String locationLabelItem = null;
        LoadState viewModelUiStateGetValue = null;

        String titleItem = null;
        String experienceLabelItem = null;
        String employmentLabelItem = null;
        StateFlow viewModelUiState = null;
        boolean deducedObjectEqualsLOADING = false;

        // Mask 0x14 covers item set and full invalidation. With a null item the four strings stay
        // null, and null is what the text views receive.
        if ((dirtyFlags & 0x14L) != 0) {
            if (item != null) {
                // read item.title
                titleItem = item.getTitle();
                // read item.locationLabel
                locationLabelItem = item.getLocationLabel();
                // read item.experienceLabel
                experienceLabelItem = item.getExperienceLabel();
                // read item.employmentLabel
                employmentLabelItem = item.getEmploymentLabel();
            }
        }
        // Mask 0x1a covers uiState changed, view model set and full invalidation. For example,
        // setViewModel alone leaves 0x8: 0x8 & 0x1a = 0x8, so uiState is re-read, while 0x8 & 0x14
        // = 0 skips the text block.
        if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.uiState
                if (viewModel != null) {
                    viewModelUiState = viewModel.uiState;
                }
            androidx.databinding.j_2.a(this, 1, viewModelUiState);

                // read viewModel.uiState.value
                if (viewModelUiState != null) {
                    // With no view model or no flow the value stays null, which never equals
                    // LOADING, so false is passed on.
                    viewModelUiStateGetValue = (LoadState) viewModelUiState.getValue();
                }

                // read viewModel.uiState.value == LoadState.LOADING
                deducedObjectEqualsLOADING = (viewModelUiStateGetValue) == (LoadState.LOADING);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindings.bindVisibleOrGone(this.loadingView.getRoot(), deducedObjectEqualsLOADING);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener object never changes after construction, so it is attached only on a
            // full invalidation.
            ViewBindings.setDebouncedClickListener(this.applyButton, this.applyClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.employmentView, employmentLabelItem);
            TextViewBindingAdapter.setText(this.experienceView, experienceLabelItem);
            TextViewBindingAdapter.setText(this.locationView, locationLabelItem);
            TextViewBindingAdapter.setText(this.titleView, titleItem);
        }
        // Runs the included loading view's own pending bindings after this binding's pass.
        executeBindingsOn(this.loadingView);
    }

    /**
     * Starts with every bit set; the constructor's final invalidateAll replaces it with 0x10
     * before any pass runs.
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
            dirtyFlags = 0x10L;
        }
        this.loadingView.invalidateAll();
            requestRebind();
    }


        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch(localFieldId) {
                case 0 :
                    return onChangeLoadingView((VisibilityBinding) object, fieldId);
                case 1 :
                    return onChangeViewModelUiState((StateFlow) object, fieldId);
            }
            return false;
        }
        private boolean onChangeLoadingView(VisibilityBinding LoadingView, int fieldId) {
            // Only fieldId 0 marks bit 0x1; any other field id is ignored and reports no change.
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
        private boolean onChangeViewModelUiState(StateFlow viewModelUiState, int fieldId) {
            // Only fieldId 0 sets 0x2, which mask 0x1a picks up so the next pass re-reads the
            // uiState value.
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
        // Forwards the owner to the included binding so that both observe under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingView.setLifecycleOwner(lifecycleOwner);
    }

        @Override
        public void setItem(FenvaNoItem Item) {
            // Stores the item first, then sets 0x4 under the lock, notifies BR.item observers and
            // requests a rebind; the text views change on the next pass, not here.
            this.item = Item;
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(com.torteria.recruit.BR.item);
                requestRebind();
        }
        @Override
        public void setViewModel(FenvaNoViewModel ViewModel) {
            // Bit 0x8 makes the next pass re-read uiState from the new model; the texts and the
            // click listener are left alone.
            this.viewModel = ViewModel;
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(com.torteria.recruit.BR.viewModel);
                requestRebind();
        }

    @Override
    public final void onItemClick(int sourceId, View view) {
        FenvaNoViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onApplyJobClicked();
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (com.torteria.recruit.BR.item == variableId) {
            setItem((FenvaNoItem) variable);
        }
        else if (com.torteria.recruit.BR.viewModel == variableId) {
            setViewModel((FenvaNoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
