/*
 * Binds one list row to an item that supplies a title and a description. Setting the item marks it
 * dirty and requests a rebind. The pass then reads both strings through the item's getters and
 * writes them into the two text views together.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torteria.kiosk_config_ui.kiosk.adapter.ShownFormItem;
import com.torteria.recruit.R;

public class ShownFormItemBindingImpl extends ShownFormItemBinding  {

    public long mDirtyFlags = -1L;

    public ShownFormItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No views are matched by ID here; the 3 slots are 0 root, 1 title and 2 description, all
        // found by binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ShownFormItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        this.descriptionView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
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
    public void setItem(ShownFormItem item) {
        this.item = item;
        synchronized (this) {
            // 0x1 marks the item; both texts come from it, so they are always refreshed together.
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
        ShownFormItem item = this.item;
        String itemTitle = null;
        String itemDescription = null;

        // 0x3 is item (0x1) or full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0L) {
            // A null item leaves both strings null, so both views are cleared rather than keeping
            // old text.
            if (item != null) {
                itemTitle = item.getTitle();
                itemDescription = item.getDescription();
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
            setItem((ShownFormItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
