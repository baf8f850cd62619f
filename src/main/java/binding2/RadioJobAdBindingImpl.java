/*
 * Binding for a job item row containing a RadioGroup. It passes the inflated root layout, radio
 * group, three text views and a plain view to its parent binding. It then copies a JobItem's
 * identifier, name and location into the dateView, companyView and titleView text views.
 * Dirty-flag handling matches CheckboxJobAdBindingImpl: bit 0 is set by setItem, bit 1 by
 * invalidateAll, and executeBindings clears both under the lock before writing.
 */
package binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.torteria.jobs_domain.ads.model.job.JobItem;
import com.torteria.recruit.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class RadioJobAdBindingImpl extends JobItemBinding  {

    /**
     * Only slots 4 (R.id.view) and 5 (R.id.rg_job_ads) are found by id. Slots 0 to 3 are the root
     * and the three text views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.rg_job_ads, 5);
    }

    public RadioJobAdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots cover indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private RadioJobAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, 5 the radio group, 2, 1 and 3 the three text views in parent
        // parameter order, and 4 the plain view.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RadioGroup) bindings[5]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[3]
            , (View) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.dateView.setTag(null);
        this.companyView.setTag(null);
        this.titleView.setTag(null);
        // Registers this binding on the root view so it can be retrieved from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones flags with 0x2, which forces the first
                // executeBindings to write all three texts.
                mDirtyFlags = 0x2L;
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
    public void setItem(JobItem Item) {
        // Stored into the parent's item field before the lock is taken; executeBindings reads that
        // same field.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notify observers of the item property
        notifyPropertyChanged(com.torteria.recruit.BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy is taken and cleared atomically, so a setItem during this pass schedules
            // another pass.
            mDirtyFlags = 0;
        }
        String itemGetLocation = null;
        String itemGetName = null;
        String itemGetIdentifier = null;
        JobItem item = this.item;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, so the item is read. If the item
        // is null, all three strings stay null and the texts are cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.location
                    itemGetLocation = item.getLocation();
                    // read item.name
                    itemGetName = item.getName();
                    // read item.identifier
                    itemGetIdentifier = item.getIdentifier();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Mapping as written: identifier goes to dateView, name to companyView, location to
            // titleView.
            TextViewBindingAdapter.setText(this.dateView, itemGetIdentifier);
            TextViewBindingAdapter.setText(this.companyView, itemGetName);
            TextViewBindingAdapter.setText(this.titleView, itemGetLocation);
        }
    }
    // dirty flags: bit 0 (0x1L) item changed, bit 1 (0x2L) full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the item variable is accepted. The cast throws for a non-JobItem value, and any
        // other id returns false without side effects.
        if (com.torteria.recruit.BR.item == variableId) {
            setItem((JobItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
