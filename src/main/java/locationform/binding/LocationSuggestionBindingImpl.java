/*
 * Shows a LocationSuggestion's display string in one text view. setLocationSuggestion stores the
 * value, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings
 * writes the text when either bit is set.
 */
package locationform.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.torteria.components_domain.model.LocationSuggestion;
import com.torteria.recruit.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LocationSuggestionBindingImpl extends LocationSuggestionBinding  {

    public final MaterialTextView mboundView1;

    public LocationSuggestionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Here the base constructor takes no views, so the two slots are mapped after it: slot 0
        // is the root LinearLayout and slot 1 is the text view.
        super(bindingComponent, root, 0
            );
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial mask with 0x2, so the first pass writes the text, which
        // stays null until a suggestion is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLocationSuggestion(LocationSuggestion LocationSuggestion) {
        this.mLocationSuggestion = LocationSuggestion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.locationSuggestion);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torteria.components_domain.model.LocationSuggestion locationSuggestion = mLocationSuggestion;
        java.lang.String locationSuggestionDisplayString = null;
        // A null suggestion leaves the display string null, so the text view is set with null and
        // the previous text does not stay.
        if ((dirtyFlags & 0x3L) != 0) {

                if (locationSuggestion != null) {
                    // read locationSuggestion.getDisplayString()
                    locationSuggestionDisplayString = locationSuggestion.getDisplayString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, locationSuggestionDisplayString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locationSuggestion
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for any id but locationSuggestion and leaves the field untouched.
        boolean variableSet = true;
        if (com.torteria.recruit.BR.locationSuggestion == variableId) {
            setLocationSuggestion((LocationSuggestion) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
