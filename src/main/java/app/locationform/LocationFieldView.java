/*
 * A ViewFlipper-based field that switches between a search input and separate city and country
 * inputs. It inflates its layout, applies hints, texts and the language read from styled
 * attributes, and wires listeners. Clicks or focus on the search input navigate to the location
 * form, while clicks on the city or country view flip back and clear the text. setResult fills all
 * three inputs from a chosen suggestion, and toggleSearch keeps the showingSearch flag in step
 * with the inner flipper.
 */
package app.locationform;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.torteria.components_domain.model.Country;
import com.torteria.components_domain.model.LocationSuggestion;
import com.torteria.recruit.R;

import app.theme.attrs.ThemeAttrIds;
import app.util2.b_2;
import locationform.binding.LocationSearchBinding;

import java.util.List;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Flips between a search field and the city/country inputs used to pick a location.
 */
public class LocationFieldView extends ViewFlipper {

    /**
     * Flip between our view states.
     */
    public boolean showingSearch = true;

    /**
     * Inflated once in the constructor and attached to this view. All inputs and the inner flipper
     * are reached through it.
     */
    public final LocationSearchBinding binding;

    /**
     * The selected data.
     */
    @Nullable
    public LocationSuggestion locationSuggestion;

    /**
     * Countries that we can choose from.
     */

    public List<Country> selectableCountries;

    /**
     * Delegates with a defStyle of 0. The three-argument constructor never passes defStyle on to
     * the superclass.
     */
    public LocationFieldView(@NonNull Context ctx, @Nullable AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    public LocationFieldView(@NonNull Context ctx, @Nullable AttributeSet attrs, int defStyle) {
        super(ctx, attrs);
        LayoutInflater inflater = LayoutInflater.from(ctx);
        int layoutResId = R.layout.view_location_field;
        // Passing true attaches the inflated layout to this view, so no separate addView is
        // needed.
        LocationSearchBinding binding = (LocationSearchBinding) androidx.databinding.DataBindingUtil.inflate(inflater, layoutResId, this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = binding;
        // Positions 0 to 5 of ThemeAttrIds.attrIds feed, in turn, the city text, city hint, search
        // hint, language, country text and country hint.
        TypedArray attributes = ctx.obtainStyledAttributes(attrs, ThemeAttrIds.attrIds);
        Intrinsics.checkNotNullExpressionValue(attributes, "context.obtainStyledAttr\u2026leable.LocationFieldView)");
        String language = attributes.getString(3);
        binding.setCountryHint(attributes.getString(5));
        binding.setCityHint(attributes.getString(1));
        binding.setSearchHint(attributes.getString(2));
        binding.setCountryText(attributes.getString(4));
        binding.setCityText(attributes.getString(0));
        // Recycled only after every getString, since reads from a recycled TypedArray are not
        // allowed.
        attributes.recycle();
        setLocationFormFragmentLanguage(language);
        // Focusing the search input navigates away rather than typing, so the soft keyboard is
        // kept from opening.
        this.binding.searchInput.setShowSoftInputOnFocus(false);
        // Both views get the same behaviour; only the kind value stored in the listener differs.
        this.binding.cityView.setOnClickListener(new FieldClickListener(this, 0));
        this.binding.countryView.setOnClickListener(new FieldClickListener(this, 1));
        // Text input with sentence capitalization.
        this.binding.cityInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        this.binding.countryInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
    }

    @NonNull
    public final LocationSearchBinding getBinding() {
        return this.binding;
    }

    @Nullable
    public final List<Country> getSelectableCountries() {
        return this.selectableCountries;
    }

    public final void setSelectableCountries(@Nullable List<Country> list) {
        this.selectableCountries = list;
    }

    public final void setShowingSearch(boolean z) {
        this.showingSearch = z;
    }

    @Nullable
    public final LocationSuggestion getLocationSuggestion() {
        return this.locationSuggestion;
    }

    public final void setLocationSuggestion(@Nullable LocationSuggestion locationSuggestion) {
        this.locationSuggestion = locationSuggestion;
    }

    /**
     * Builds a fresh ArrayAdapter on each call, replacing any earlier list. The default
     * ArrayAdapter shows each Country through its toString.
     */
    public final void setCountryList(@NonNull List<Country> countries) {
        Intrinsics.checkNotNullParameter(countries, "countries");
        this.selectableCountries = countries;
        MaterialAutoCompleteTextView materialAutoCompleteTextView = this.binding.countryInput;
        ArrayAdapter arrayAdapter = new ArrayAdapter(materialAutoCompleteTextView.getContext(), android.R.layout.simple_dropdown_item_1line);
        // After a pick, the dropdown listener resets the selection and moves focus to the city
        // input.
        materialAutoCompleteTextView.setOnItemClickListener(new DropdownItemClickListener(this));
        arrayAdapter.addAll(countries);
        materialAutoCompleteTextView.setAdapter(arrayAdapter);
    }

    /**
     * Called once from the constructor with the attribute language. The focus listener opens the
     * form only while showingSearch is true, but the click listener opens it in either mode.
     */
    public final void setLocationFormFragmentLanguage(String str) {
        EditText editText = this.binding.searchInput;
        editText.setFocusable(true);
        editText.setOnFocusChangeListener(new FocusChangeListener(this, str));
        editText.setOnClickListener(v -> app.login.CandidateUtils.INSTANCE.openUrl(androidx.navigation.Navigation.findNavController(this), new app.navigation.DeepLink.LocationForm(str), false));
    }

    /**
     * A selection may have been previously made. Show the result
     */
    public final void setResult(@NonNull LocationSuggestion locationSuggestion) {
        Intrinsics.checkNotNullParameter(locationSuggestion, "locationSuggestion");
        this.locationSuggestion = locationSuggestion;
        // A null city becomes the empty string. A null country falls back to the country code,
        // then to the empty string.
        String obj = locationSuggestion.getCity();
        if(obj == null) {
            obj = "";
        }
        String string = locationSuggestion.getCountry();
        if (string == null) {
            string = locationSuggestion.getCountryCode();
            if (string == null) {
                string = "";
            }
        }
        LocationSearchBinding binding = this.binding;
        binding.cityInput.setText(obj);
        binding.countryInput.setText(string);
        EditText editText = binding.searchInput;
        String displayString = locationSuggestion.getDisplayString();
        // A non-null display string is shown as is, even when blank. Otherwise the search text
        // comes from b_2.a with the country, ", " and the city.
        editText.setText(displayString == null ? b_2.a(string, ", ", obj) : displayString);

        // A null or blank display string flips the view once. Because toggleSearch only inverts
        // the current state, a view already showing the inputs flips back to search.
        if (locationSuggestion.getDisplayString() == null || StringsKt.isBlank(locationSuggestion.getDisplayString()))
            toggleSearch();
    }

    /**
     * Each getText result is checked for null before clearing.
     */
    public final void clearInputs() {
        Editable text = this.binding.searchInput.getText();
        if (text != null) {
            text.clear();
        }
        Editable text2 = this.binding.cityInput.getText();
        if (text2 != null) {
            text2.clear();
        }
        Editable text3 = this.binding.countryInput.getText();
        if (text3 != null) {
            text3.clear();
        }
    }

    /**
     * The flag and the flipper's displayed child stay in step only while every flip goes through
     * this method.
     */
    public final void toggleSearch() {
        this.showingSearch = !this.showingSearch;
        this.binding.flipper.showNext();
    }
}
