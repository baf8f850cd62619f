/*
 * Binding for a job ad row with a checkbox. It maps the inflated views into JobAdBinding's fields,
 * then copies a JobItem's selected flag, location and identifier into the checkbox and two text
 * views. setItem and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the object's lock, and writes the views only if bit 0 or bit 1
 * was set.
 */
package binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.torteria.jobs_domain.ads.model.job.JobItem;
import com.torteria.recruit.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CheckboxJobAdBindingImpl extends JobAdBinding  {

    /**
     * Maps view ids to slots 4 to 10 of the bindings array. Slots 0 to 3 are absent here; they
     * hold the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_job_name, 4);
        sViewsWithIds.put(R.id.tv_job_ads_counter, 5);
        sViewsWithIds.put(R.id.ll_job_details, 6);
        sViewsWithIds.put(R.id.tv_bullet_1, 7);
        sViewsWithIds.put(R.id.tv_state, 8);
        sViewsWithIds.put(R.id.tv_bullet_2, 9);
        sViewsWithIds.put(R.id.tv_language, 10);
    }

    public CheckboxJobAdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the slot count, one more than the highest index used (10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private CheckboxJobAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: 1 is the checkbox, 2 location, 3 identifier, 4
        // name, 5 counter, 6 details layout, 7 and 9 bullets, 8 state, 10 language.
        super(bindingComponent, root, 0
            , (MaterialCheckBox) bindings[1]
            , (LinearLayout) bindings[6]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[8]
            );
        this.checkBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.locationText.setTag(null);
        this.identifierText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than OR-ing them. The all-ones start value
                // drops to 0x2, which still passes executeBindings' 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits that executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(JobItem Item) {
        // The item is stored before the lock is taken; only the flag update is synchronized.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notify observers of the item property
        notifyPropertyChanged(com.torteria.recruit.BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked block means a setItem arriving mid-binding sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemGetIdentifier = null;
        boolean itemIsSelected = false;
        String itemGetLocation = null;
        JobItem item = mItem;

        // Example: after setItem the flags are 0x1, and 0x1 & 0x3 = 1, so the item is read. A null
        // item leaves null strings and false, which clear both texts and uncheck the box.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.identifier
                    itemGetIdentifier = item.getIdentifier();
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                    // read item.location
                    itemGetLocation = item.getLocation();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CompoundButton checkBoxView = this.checkBox;
            // setChecked is called only when the state actually differs.
            if (checkBoxView.isChecked() != itemIsSelected) {
                checkBoxView.setChecked(itemIsSelected);
            }
            TextViewBindingAdapter.setText(this.locationText, itemGetLocation);
            TextViewBindingAdapter.setText(this.identifierText, itemGetIdentifier);
        }
    }
    // dirty flags: bit 0 (0x1L) item changed, bit 1 (0x2L) full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (com.torteria.recruit.BR.item == variableId) {
            setItem((JobItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
