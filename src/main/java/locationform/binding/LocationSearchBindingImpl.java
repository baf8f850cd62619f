/*
 * Binds five string variables of the location search layout to the hints of three text input
 * layouts and the texts of two text views. Each setter stores its value, sets its own dirty bit
 * (0x1 search hint, 0x2 country text, 0x4 country hint, 0x8 city text, 0x10 city hint) and
 * requests a rebind, while invalidateAll sets 0x20. executeBindings clears the mask under the lock
 * and updates only the views whose bit or 0x20 is set.
 */
package locationform.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torteria.recruit.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LocationSearchBindingImpl extends LocationSearchBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 9 are found by id. Slots 0 to 5 are not in this map, and the constructor
        // clears their tags once it has them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.ll_wrapper, 7);
        sViewsWithIds.put(R.id.et_country, 8);
        sViewsWithIds.put(R.id.et_city, 9);
    }

    public LocationSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // the views are mapped before the base constructor runs
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private LocationSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields there are no observable objects, so onFieldChange always returns
        // false. The input fields in slots 6, 8 and 9 are stored but not bound to any variable
        // here.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.ViewFlipper) bindings[0]
            );
        this.cityInputLayout.setTag(null);
        this.searchLayout.setTag(null);
        this.countryLayout.setTag(null);
        this.countryView.setTag(null);
        this.cityView.setTag(null);
        this.flipper.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial mask with 0x20, so the first pass writes every hint and
        // text, using null where no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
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
    public void setSearchHint(String SearchHint) {
        // No equality check: repeating a value still marks its bit and schedules a pass.
        this.mSearchHint = SearchHint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.searchHint);
        super.requestRebind();
    }
    @Override
    public void setCountryText(String CountryText) {
        this.mCountryText = CountryText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.countryText);
        super.requestRebind();
    }
    @Override
    public void setCountryHint(String CountryHint) {
        this.mCountryHint = CountryHint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.countryHint);
        super.requestRebind();
    }
    @Override
    public void setCityText(String CityText) {
        this.mCityText = CityText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.cityText);
        super.requestRebind();
    }
    @Override
    public void setCityHint(String CityHint) {
        this.mCityHint = CityHint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.torteria.recruit.BR.cityHint);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the mask under the lock lets setters called during the pass set fresh bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All five values are read up front, but each is applied only when its mask passes.
        java.lang.String searchHint = mSearchHint;
        java.lang.String countryText = mCountryText;
        java.lang.String countryHint = mCountryHint;
        java.lang.String cityText = mCityText;
        java.lang.String cityHint = mCityHint;
        // Each mask pairs one variable bit with 0x20. Example: setCityText alone leaves 0x8; only
        // 0x28 matches, so just cityView is updated and the hints stay as they were.
        if ((dirtyFlags & 0x30L) != 0) {

            this.cityInputLayout.setHint(cityHint);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.searchLayout.setHint(searchHint);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.countryLayout.setHint(countryHint);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            TextViewBindingAdapter.setText(this.countryView, countryText);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            TextViewBindingAdapter.setText(this.cityView, cityText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchHint
        flag 1 (0x2L): countryText
        flag 2 (0x4L): countryHint
        flag 3 (0x8L): cityText
        flag 4 (0x10L): cityHint
        flag 5 (0x20L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Dispatches by data binding id to the matching setter and returns false for ids this
        // layout does not declare; a non-String value throws ClassCastException.
        boolean variableSet = true;
        if (com.torteria.recruit.BR.searchHint == variableId) {
            setSearchHint((String) variable);
        }
        else if (com.torteria.recruit.BR.countryText == variableId) {
            setCountryText((String) variable);
        }
        else if (com.torteria.recruit.BR.countryHint == variableId) {
            setCountryHint((String) variable);
        }
        else if (com.torteria.recruit.BR.cityText == variableId) {
            setCityText((String) variable);
        }
        else if (com.torteria.recruit.BR.cityHint == variableId) {
            setCityHint((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
