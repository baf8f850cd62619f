/*
 * Binds a title and a subtitle into two text views of a row that also has an image. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. The pass then rewrites only the
 * text whose bit or the full-refresh bit is set. The image is only looked up; this class never
 * sets it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torteria.recruit.R;

public class TitleSubtitleBindingImpl extends TitleSubtitleBinding  {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Title and subtitle views from slots 1 and 2, kept here because the base class has no fields
     * for them.
     */
    public final TextView mboundView1;
    public final TextView mboundView2;
    // Dirty bits: 0x1 title, 0x2 subtitle, 0x4 everything
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The image has no binding expression, so it is found by ID in slot 3 of the 4-slot array.
        sViewsWithIds.put(R.id.image, 3);
    }

    public TitleSubtitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TitleSubtitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit, which both masks include, so the first pass writes both
            // texts.
            mDirtyFlags = 0x4L;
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
            mDirtyFlags |= 0x1L;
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
        String title = this.title;
        String subtitle = this.subtitle;

        // 0x5 is title (0x1) or full refresh. Example: only `setTitle` called gives flags 0x1, so
        // the subtitle view is left untouched.
        if ((dirtyFlags & 0x5L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // 0x6 is subtitle (0x2) or full refresh.
        if ((dirtyFlags & 0x6L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, subtitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (com.torteria.recruit.BR.subtitle == variableId) {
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
