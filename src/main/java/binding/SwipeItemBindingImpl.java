/*
 * Binds one swipeable row to a selected item. Setting the item marks it dirty and requests a
 * rebind. The pass reads the item's title and description fields and writes them into the two text
 * views. The swipe container, the delete area and its icon are only looked up; this class never
 * updates them.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.selectedform.SelectedFormItem;
import com.torteria.kiosk_config_ui.util.SwipeRevealLayout;
import com.torteria.recruit.R;

public class SwipeItemBindingImpl extends SwipeItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The swipe container, delete frame and delete icon have no binding expression, so they
        // are found by ID in slots 3–5.
        sViewsWithIds.put(R.id.swipe_layout, 3);
        sViewsWithIds.put(R.id.fl_delete_layout, 4);
        sViewsWithIds.put(R.id.iv_show_delete, 5);
    }

    public SwipeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: 0 root, 1 title, 2 description, then the three views found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SwipeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[5]
            , (SwipeRevealLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit, which the 0x3 mask includes, so the first pass writes
            // both texts.
            mDirtyFlags = 0x2L;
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
    public void setItem(SelectedFormItem item) {
        this.item = item;
        synchronized (this) {
            // 0x1 marks the item; title and description both come from it and are refreshed
            // together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.item);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SelectedFormItem item = this.item;
        String itemDescription = null;
        String itemTitle = null;

        // 0x3 is item (0x1) or full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0L) {
            // The fields are read directly, and a null item writes null to both views, clearing
            // old text.
            if (item != null) {
                itemDescription = item.description;
                itemTitle = item.title;
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionView, itemDescription);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (com.torteria.recruit.BR.item == variableId) {
            setItem((SelectedFormItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
