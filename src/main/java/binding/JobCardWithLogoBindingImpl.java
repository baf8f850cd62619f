/*
 * Binds the job card with logo. Setters store values, set dirty bits and request a rebind, and
 * `executeBindings` pushes changed values into the views. It also passes `visible` down to the
 * included office picture binding and then runs that binding's own pass. Invalidation,
 * pending-work checks and the lifecycle owner are forwarded to the nested binding as well. Clicks
 * on the title, the office picture and the subtitle go through three click listeners into
 * `_internalCallbackOnClick`, which acts on `jobAdItem`.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.callback.ClickHandlers;
import app.input.ViewBindings;
import app.jobaditem.JobAdItem2;
import com.torteria.recruit.R;

public class JobCardWithLogoBindingImpl extends JobCardWithLogoBinding implements ClickHandlers.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // Dirty bits: 0x1 office picture, 0x2 jobAdItem, 0x4 subtitle, 0x8 imageUrl, 0x10 title,
    // 0x20 visible, 0x40 everything
    public long mDirtyFlags = -1L;
    public final View.OnClickListener mCallback16;
    public final View.OnClickListener mCallback14;
    public final View.OnClickListener mCallback15;

    static {
        // `IncludedLayouts` is sized 6 to match the bindings array, and it places the
        // office_picture include's binding in slot 3 under root slot 0.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"office_picture"}
            , new int[] {3}
            , new int[] {R.layout.office_picture});
        sViewsWithIds = new SparseIntArray();
        // The two views with no binding expression are found by ID, in slots 4 and 5.
        sViewsWithIds.put(R.id.cl_logo_holder, 4);
        sViewsWithIds.put(R.id.header_logo, 5);
    }

    public JobCardWithLogoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private JobCardWithLogoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field 0 for the included binding, which
        // `onFieldChange` checks.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            , (OfficePictureBinding) bindings[3]
            , (TextView) bindings[2]
        );
        this.titleView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        if (this.officePictureBinding != null) {
            // Registering the nested binding ties it to this one as its parent.
            setContainedBinding(this.officePictureBinding);
        }
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each listener carries a source ID (3 subtitle, 1 title, 2 office picture) that the click
        // callback switches on.
        mCallback16 = new ClickHandlers(this, 3);
        mCallback14 = new ClickHandlers(this, 1);
        mCallback15 = new ClickHandlers(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-refresh bit, and every mask in `executeBindings` includes it.
            mDirtyFlags = 0x40L;
        }
        // The nested binding is invalidated too, so its next pass redraws everything and not only
        // what this binding sets on it.
        officePictureBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Work pending only in the included layout still counts, so callers waiting for a settled
        // view also wait for it.
        if (officePictureBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so anything it observes follows the same
        // lifecycle.
        officePictureBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setJobAdItem(JobAdItem2 jobAdItem) {
        this.jobAdItem = jobAdItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.jobAdItem);
        requestRebind();
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.imageUrl);
        requestRebind();
    }

    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.visible);
        requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.subtitle);
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.title);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String subtitle = this.subtitle;
        String imageUrl = this.imageUrl;
        String title = this.title;
        Boolean visible = this.visible;
        boolean hasImageUrl = false;

        // 0x48 is imageUrl (0x8) or full refresh. Example: URL "" or null leaves `hasImageUrl`
        // false, which hides the office picture below.
        if ((dirtyFlags & 0x48L) != 0L && (imageUrl != null ? imageUrl.length() : 0) > 0) {
            hasImageUrl = true;
        }

        if ((dirtyFlags & 0x40L) != 0L) {
            // The click listeners are attached only on a full refresh, because they are fixed at
            // construction.
            ViewBindings.bindOnClick(this.titleView, mCallback14);
            ViewBindings.bindOnClick(this.officePictureBinding.getRoot(), mCallback15);
            ViewBindings.bindOnClick(this.subtitleView, mCallback16);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            // Mask 0x50 is title (0x10) or full refresh.
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            // Mask 0x60 is visible (0x20) or full refresh; a null value is passed down unchanged.
            this.officePictureBinding.setVisible(visible);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            // The office picture root is gone unless the URL is non-empty, independent of
            // `visible`.
            ViewBindings.bindVisibleOrGone(this.officePictureBinding.getRoot(), hasImageUrl);
        }
        if ((dirtyFlags & 0x44L) != 0L) {
            // Mask 0x44 is subtitle (0x4) or full refresh.
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        // The nested pass runs last, so it applies the `visible` value just set on it in this same
        // pass.
        executeBindingsOn(this.officePictureBinding);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the included office picture binding
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 makes `hasPendingBindings` report work, but no mask in `executeBindings`
                // reads it.
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        // Returns true only for local field 0 with field ID 0; every other change is ignored.
        return changed;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // 1 title, 2 office picture, 3 subtitle; nothing happens while no jobAdItem is set.
        JobAdItem2 jobAdItem = this.jobAdItem;
        if (jobAdItem == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                // Passes `this.title`, the last value set, which can differ from the shown text
                // while a rebind is still pending.
                jobAdItem.showInputDialog(com.torteria.kiosk_config_ui.dashboard.ui_state.SettingsUiStateType.TitleUiState, this.title);
                break;
            case 2:
                jobAdItem.navigateToKiosk();
                break;
            case 3:
                // Same as the title case, using the tagline state type and the current `subtitle`.
                jobAdItem.showInputDialog(com.torteria.kiosk_config_ui.dashboard.ui_state.SettingsUiStateType.TaglineUiState, this.subtitle);
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (com.torteria.recruit.BR.jobAdItem == variableId) {
            setJobAdItem((JobAdItem2) variable);
        }
        else if (com.torteria.recruit.BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else if (com.torteria.recruit.BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else if (com.torteria.recruit.BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (com.torteria.recruit.BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
