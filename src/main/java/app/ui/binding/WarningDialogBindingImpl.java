/*
 * Binds the warning dialog layout: a title and a message text view, plus the icon exposed by the
 * base type. The flags are 0x1 title, 0x4 message and 0x8 full invalidation. executeBindings takes
 * and clears them under the lock and rewrites each view only when its own bit or the invalidation
 * bit is set. The title view is shown only while title is non-null; the message view's visibility
 * is not changed here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.input.ViewBindings;

import com.torteria.recruit.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class WarningDialogBindingImpl extends WarningDialogBinding {

    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        // Only the icon has an id entry, at slot 3; slots 1 and 2 are read by index as the title
        // and message views.
        viewIndexes.put(R.id.iv_icon, 3);
    }
    public final TextView titleView;
    public final TextView messageView;

    /**
     * All bits stay set until invalidateAll replaces them with 0x8.
     */
    public long dirtyFlags = -1L;
    public WarningDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 the title, 2 the message and 3 the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexes));
    }
    private WarningDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.messageView = (TextView) bindings[2];
        this.messageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both 0x9 and 0xc, so a full invalidation rewrites the title, its
                // visibility and the message.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMessage(@Nullable String Message) {
        // Sets bit 0x4 and notifies under BR.message; the text is applied on the next rebind.
        this.message = Message;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.message);
        requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Bit 0x1 drives both the title text and the title view's visibility.
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.title);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a locked snapshot and clears the flags, so setters called during the pass
            // schedule a new one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;
        String message = this.message;

        // Is true only when the title bit or invalidation is set and title is non-null. Example:
        // setTitle(null) gives flags 0x1, so the text is set to null and this is false;
        // setTitle("Alert") makes it true.
        boolean titleCountEqualsZero = (dirtyFlags & 0x9L) != 0 && title != null;
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            ViewBindings.bindVisibleOrGone(this.titleView, titleCountEqualsZero);
        }
        // The 0xc mask means the message bit or invalidation; a setTitle call alone (0x1) skips
        // this block.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.messageView, message);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts only BR.message and BR.title; any other id returns false with no change.
        boolean variableSet = true;
        if (com.torteria.recruit.BR.message == variableId) {
            setMessage((String) variable);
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
