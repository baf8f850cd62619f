/*
 * Binds the job card: each setter stores its value, sets one dirty bit and requests a rebind.
 * `executeBindings` then takes and clears the bits under the lock and updates only the views whose
 * bits are set. The logo holder shows only when the image URL is non-empty and `visible` is true,
 * while the badge follows `visible` alone. A logo long click goes through the long-click listener
 * to `_internalCallbackOnLongClick`, which reads `jobAd` at click time.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.LongClickHandlers;
import app.input.ViewBindings;
import app.jobad.JobAd;
import com.torteria.recruit.R;

public class JobCardBindingImpl extends JobCardBinding implements LongClickHandlers.Listener {

    public static final SparseIntArray sViewsWithIds;

    // Dirty bits: 0x1 jobAd, 0x2 subtitle, 0x4 imageUrl, 0x8 title, 0x10 visible, 0x20 everything
    public long mDirtyFlags = -1L;
    public final RelativeLayout mboundView2;
    public final View.OnLongClickListener mCallback13;

    static {
        sViewsWithIds = new SparseIntArray();
        // cl_logo_holder has no binding expression, so it is found by ID and placed in slot 6;
        // slots 0–5 come from binding tags.
        sViewsWithIds.put(R.id.cl_logo_holder, 6);
    }

    public JobCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 7 slots: 0 root, 1 title, 2 logo holder row, 3 badge, 4 logo, 5 subtitle,
        // 6 holder found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private JobCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this layout observes no observable fields, so `onFieldChange` never
        // has work.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
        );
        this.logoView.setTag(null);
        this.logoBadgeView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // The RelativeLayout in slot 2 is kept here, because the base class has no field for it
        // and `executeBindings` toggles its visibility.
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener is built with this binding and source ID 1, the ID then seen by
        // `_internalCallbackOnLongClick`.
        mCallback13 = new LongClickHandlers(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-refresh bit, and every mask tested in `executeBindings` includes
            // it, so the first pass updates each view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setJobAd(JobAd jobAd) {
        this.jobAd = jobAd;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.jobAd);
        requestRebind();
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.imageUrl);
        requestRebind();
    }

    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.visible);
        requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.subtitle);
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.title);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets its bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String subtitle = this.subtitle;
        String imageUrl = this.imageUrl;
        String title = this.title;
        Boolean visible = this.visible;
        boolean imageUrlVisible = false;
        boolean hasImageUrl;

        // 0x34 covers imageUrl (0x4), visible (0x10) and full refresh (0x20), the inputs of the
        // logo holder's visibility.
        if ((dirtyFlags & 0x34L) != 0L) {
            // A null or empty URL counts as absent, e.g. "" gives length 0 so `hasImageUrl` is
            // false.
            hasImageUrl = (imageUrl != null ? imageUrl.length() : 0) > 0;
            if ((dirtyFlags & 0x34L) != 0L) {
                // 0x80: an image url is present, so the visible flag is read below
                if (hasImageUrl) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            hasImageUrl = false;
        }
        // `safeUnbox` turns a null `visible` into false, so for example URL "a.png" with `visible`
        // null still hides the holder.
        boolean visibleBoolean = (dirtyFlags & 0x80L) != 0L ? ViewDataBinding.safeUnbox(visible) : false;
        // Example: URL "a.png" and `visible` TRUE set bit 0x80, so `imageUrlVisible` becomes true;
        // URL null leaves it false whatever `visible` is.
        if ((dirtyFlags & 0x34L) != 0L && hasImageUrl) {
            imageUrlVisible = visibleBoolean;
        }

        if ((dirtyFlags & 0x20L) != 0L) {
            // The listener is attached only on a full refresh, since it never changes after
            // construction.
            this.logoView.setOnLongClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            // Mask 0x30 is visible or full refresh; the badge ignores the image URL.
            ViewBindings.bindVisibleOrGone(this.logoBadgeView, visible);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            ViewBindings.bindVisibleOrGone(this.mboundView2, imageUrlVisible);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            // Mask 0x28 is title (0x8) or full refresh.
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            // Mask 0x22 is subtitle (0x2) or full refresh.
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, View callbackArg_0) {
        // The logo's long click goes to jobAd; unconsumed while none is set.
        JobAd jobAd = this.jobAd;
        return jobAd != null && jobAd.onLogoLongClick();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Each branch casts the value to the setter's type, so a value of the wrong type for a
        // known ID throws ClassCastException.
        if (com.torteria.recruit.BR.jobAd == variableId) {
            setJobAd((JobAd) variable);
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
            // Any ID not listed returns false and changes nothing.
            variableSet = false;
        }
        return variableSet;
    }
}
