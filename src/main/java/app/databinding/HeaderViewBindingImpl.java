/*
 * Binds the header layout: the first pass attaches a debounced click listener to the logo, and
 * each show-header change makes the logo visible or invisible. Setters record which variable
 * changed as a bit in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the lock and updates only the views that depend on them. A logo click goes through
 * PositionClickListener back to onItemClick, which calls onRefresh on the current view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torteria.recruit.R;

import app.base.Refreshable;
import ui.listener.PositionClickListener;
import app.input.ViewBindings;

/**
 * Implements PositionClickListener.PositionClickCallback so a logo click is routed to onItemClick.
 */
public class HeaderViewBindingImpl extends HeaderViewBinding implements PositionClickListener.PositionClickCallback {

    // property binding expression flags
    public long mDirtyFlags = -1L;
    public final View.OnClickListener clickListener;

    public HeaderViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two binding slots: slot 0 is the root RelativeLayout and slot 1 is the logo
        // ImageView, with no included layouts and no views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private HeaderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , null
            , null
            , null
            , null
            , null
            , (ImageView) bindings[1]
            );
        this.logoView.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener is created once per binding, attached in the first executeBindings pass,
        // and calls back into onItemClick.
        clickListener = new PositionClickListener(this, 1);
        // This replaces the initial all-ones flag value with only the invalidate-all bit, so the
        // first pass sets both the listener and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable Refreshable ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.viewModel);
        super.requestRebind();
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags while holding the lock means a setter that runs during this pass
            // sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        Boolean showHeader = mShowHeader;

        // The listener is attached only on invalidate-all, never on later variable changes.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindings.setDebouncedClickListener(this.logoView, clickListener);
        }
        // 0x6 covers showHeader (0x2) and invalidate-all (0x4). For example, after
        // setShowHeader(false) the flags are 0x2, which skips the listener but rebinds the
        // visibility. A viewModel change (0x1) matches neither mask, because the model is read
        // only at click time.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.bindVisibleOrInvisible(this.logoView, showHeader);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        Refreshable viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The position and view arguments are ignored, and with no view model set a click does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onRefresh();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): showHeader
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (com.torteria.recruit.BR.viewModel == variableId) {
            setViewModel((Refreshable) variable);
        }
        else if (com.torteria.recruit.BR.showHeader == variableId) {
            setShowHeader((Boolean) variable);
        }
        else {
            // An unknown variable id returns false, so the caller can tell the variable does not
            // belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }
}
