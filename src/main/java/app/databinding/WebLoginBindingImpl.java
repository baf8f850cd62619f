/*
 * Binds the web login layout: a root constraint layout that includes the header and loading
 * layouts and holds a WebView at slot 3. It takes no variables, so every value it binds is fixed.
 * On a full invalidation it shows the header, clears the registration for local field 0 and hides
 * the loading view. Header and uiState changes only set dirty bits, and each pass then runs the
 * two included bindings' pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torteria.recruit.R;

import app.ui.binding.VisibilityBinding;

public class WebLoginBindingImpl extends WebLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final VisibilityBinding mboundView2;
    // property binding expression flags
    public long mDirtyFlags = -1L;

    static {
        // There are four slots: the root at 0, the header at 1, the loading view at 2 and the
        // WebView at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0
            , new String[] {"sr_header_view", "sr_loading_view"}
            , new int[] {1, 2}
            , new int[] {R.layout.sr_header_view, R.layout.sr_loading_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wv_login, 3);
    }


    public WebLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WebLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives id 0 to a uiState flow and id 1 to the header binding,
        // matching the dispatch in onFieldChange.
        super(bindingComponent, root, 2
            , (HeaderViewBinding) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        // The header is stored by the superclass, so it is registered as a contained binding only
        // after super returns.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (VisibilityBinding) bindings[2];
        if (this.mboundView2 != null) {
            setContainedBinding(this.mboundView2);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating both children makes them fully rebind alongside this layout.
        headerBinding.invalidateAll();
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
        if (headerBinding.hasPendingBindings()) {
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
        headerBinding.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                // A header change sets bit 0x2, which none of the masks in executeBindings test,
                // so that pass only runs the children's pending bindings.
                return onChangeHeaderBinding((HeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(kotlinx.coroutines.flow.StateFlow ViewModelUiState, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(HeaderViewBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // This runs on invalidate-all (0x8) or a uiState change (0x1); with null, no flow stays
        // observed at field 0.
        if ((dirtyFlags & 0xdL) != 0) {
                // the loading state registration is bound to null in this layout
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, null);
        }
        // Only invalidateAll sets 0x8, so the header is shown on the first pass and after each
        // invalidateAll, not on other changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.headerBinding.setShowHeader(true);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The loading view is always set hidden here; nothing in this binding makes it
            // visible.
            this.mboundView2.setVisible(false);
        }
        executeBindingsOn(headerBinding);
        executeBindingsOn(mboundView2);
    }
    /* flag mapping
        flag 0 (0x1L): uiState
        flag 1 (0x2L): headerBinding
        flag 3 (0x8L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // No variables are accepted, so every id returns false.
        variableSet = false;
        return variableSet;
    }
}
