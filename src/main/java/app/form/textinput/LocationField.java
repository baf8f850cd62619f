/*
 * Adds form validation and output to a location input with two modes: one search box
 * (showingSearch), or separate city and country inputs. refresh() checks whichever mode is active,
 * then either clears errors or sets them on all three layouts. clearErrors(), showRequiredErrors()
 * and the invalid-country path write errorsCleared, which isValid() returns. Any text change in
 * any input calls clearErrors(), so the field reads as valid after an edit until the next
 * refresh(). getLocation() and getSummary() branch on the same mode to build the candidate's
 * location.
 */
package app.form.textinput;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import app.candidateform.CandidateFormDelegate;
import app.locationform.LocationFieldView;
import app.util.LocaleUtils;


import app.util2.b_2;

import com.google.android.material.textfield.TextInputLayout;
import com.torteria.candidate_domain.model.CandidateField;
import com.torteria.candidate_domain.model.prospect.ProspectLocation;
import com.torteria.components_domain.model.Country;
import com.torteria.components_domain.model.LocationSuggestion;
import com.torteria.recruit.R;

import locationform.binding.LocationSearchBinding;

import java.util.List;
import java.util.Locale;
import kotlin.text.StringsKt;

public final class LocationField extends LocationFieldView implements CandidateFormDelegate {

    /**
     * The constructor sets this to true. When it is false, manual city and country both left blank
     * count as valid.
     */
    public boolean validationEnabled;
    /**
     * This is the locale used for the error messages in validateCountry() and
     * showRequiredErrors().
     */
    public Locale locale;
    /**
     * Starts false, so isValid() fails until clearErrors() has run once, through refresh() or a
     * text edit.
     */
    public boolean errorsCleared;

    @Override
    public void refresh() {
        Editable etCity = getBinding().cityInput.getText();
        String city = etCity != null ? etCity.toString() : null;
        Editable etCountry = getBinding().countryInput.getText();
        String country = etCountry != null ? etCountry.toString() : null;
        Editable etSearch = getBinding().searchInput.getText();
        String searchText = etSearch != null ? etSearch.toString() : null;

        if (validationEnabled) {
            // In search mode only the search text is checked; city and country are ignored.
            if (showingSearch) {
                // Empty here means a null text or one that StringsKt.isBlank accepts.
                boolean searchEmpty = (searchText == null || StringsKt.isBlank(searchText));
                if (!searchEmpty) {
                    clearErrors();
                } else {
                    showRequiredErrors();
                }
            } else {
                // city and country both have to be filled in
                boolean fieldsFilled = (city != null && !StringsKt.isBlank(city))
                        && (country != null && !StringsKt.isBlank(country));
                if (fieldsFilled) {
                    // country is non-blank here, and validateCountry() relies on that because it
                    // lowercases the value without a null check.
                    validateCountry(country);
                } else {
                    showRequiredErrors();
                }
            }
        } else {
            // without validation, both fields empty is ok
            if (showingSearch || ((city == null || StringsKt.isBlank(city)) &&
                    (country == null || StringsKt.isBlank(country)))) {
                clearErrors();
            } else {
                boolean fieldsFilled = (city != null && !StringsKt.isBlank(city)) &&
                        (country != null && !StringsKt.isBlank(country));
                if (fieldsFilled) {
                    validateCountry(country);
                } else {
                    showRequiredErrors();
                }
            }
        }
    }

    public final void validateCountry(String country) {
        List<Country> selectCountries = getSelectableCountries();
        boolean validCountry = false;
        // If the list is null or empty, nothing can match, so any typed country is rejected.
        if (selectCountries != null && !selectCountries.isEmpty()) {
            for (Country selectedCountry : selectCountries) {
                // The match is exact after both sides are lowercased with Locale.ROOT. For
                // example, "france" matches "France" but "Fra" does not, and a country with a null
                // name never matches because equals(null) is false.
                if (country.toLowerCase(Locale.ROOT).equals(
                        selectedCountry.getName() != null ? selectedCountry.getName()
                                .toLowerCase(Locale.ROOT) : null)) {
                    validCountry = true;
                    break;
                }
            }
        }

        if (validCountry) {
            clearErrors();
        } else {
            // This path marks the field invalid and sets the error layouts.
            errorsCleared = false;
            getBinding().searchLayout.setError(
                    LocaleUtils.getLocalizedString(getContext(), R.string.invalid_field,
                            locale));
            // A single space puts the city layout into its error state, showing the icon but no
            // readable text; the messages go on the search and country layouts.
            getBinding().cityInputLayout.setError(" ");
            getBinding().cityInputLayout
                    .setErrorIconDrawable(getContext().getDrawable(R.drawable.ic_error));
            getBinding().searchLayout.setErrorIconDrawable(null);
            getBinding().countryLayout.setError(
                    LocaleUtils.getLocalizedString(getContext(), R.string.location_error,
                            locale));
        }
    }

    @Override
    public CandidateField getCandidate() {
        return CandidateField.LOCATION;
    }

    @Override
    public boolean isValid() {
        return errorsCleared;
    }

    @Override
    public ProspectLocation getLocation() {
        // In search mode this stays null when no suggestion has been chosen, even if search text
        // was typed.
        ProspectLocation location = null;
        if (showingSearch) {
            LocationSuggestion locationSuggestion = getLocationSuggestion();
            if (locationSuggestion != null) {
                String displayString = locationSuggestion.getDisplayString();
                String locationCity = locationSuggestion.getCity();
                String locationRegion = locationSuggestion.getRegion();
                String locationCountry = locationSuggestion.getCountry();
                String text = locationSuggestion.getText();
                location = new ProspectLocation(displayString,
                        null,
                        locationCity,
                        locationRegion,
                        locationCountry,
                        text
                );
            }
        } else {
            Editable etCity = getBinding().cityInput.getText();
            // Missing text becomes "", so the manual result always has a non-null city and
            // country, while display string, region and text are null.
            String city = etCity != null ? etCity.toString() : "";
            Editable etCountry = getBinding().countryInput.getText();
            String country = etCountry != null ? etCountry.toString() : "";
            location = new ProspectLocation(null,
                    null,
                    city,
                    null,
                    country,
                    null
            );
        }
        return location;
    }

    /**
     * Uses the search text in search mode. In manual mode this gives b_2.a over country and city,
     * or "" if either of those is blank.
     */
    @Override
    public String getSummary() {
        LocationSearchBinding binding = getBinding();
        Editable etCity = binding.cityInput.getText();
        String city = etCity != null ? etCity.toString() : null;

        Editable etCountry = binding.countryInput.getText();
        String country = etCountry != null ? etCountry.toString() : null;

        Editable etSearch = binding.searchInput.getText();
        String searchText = etSearch != null ? etSearch.toString() : null;

        // In search mode a non-null search text is returned as it is, even when blank. For
        // example, search text "  " yields "  ".
        if (searchText == null || !showingSearch) {
            String cityAndCountry = b_2.a(country, ", ", city);
            boolean fieldsAreNotNull = country != null && city != null && !StringsKt.isBlank(country) && !StringsKt.isBlank(city);
            // A blank or null city or country discards the joined string, so the result falls back
            // to "".
            cityAndCountry = fieldsAreNotNull ? cityAndCountry : null;
            searchText = cityAndCountry != null ? cityAndCountry : "";

        }
        return searchText;
    }

    public final void clearErrors() {
        errorsCleared = true;
        TextInputLayout cityInputLayout = getBinding().cityInputLayout;
        // Error state is turned off on all three layouts, which undoes what showRequiredErrors()
        // and the invalid-country path set.
        cityInputLayout.setErrorEnabled(false);
        cityInputLayout.setError(null);
        cityInputLayout.setErrorIconDrawable(null);

        TextInputLayout countryLayout = getBinding().countryLayout;
        countryLayout.setErrorEnabled(false);
        countryLayout.setError(null);
        countryLayout.setErrorIconDrawable(null);

        TextInputLayout searchInputLayout = getBinding().searchLayout;
        searchInputLayout.setErrorEnabled(false);
        searchInputLayout.setError(null);
        searchInputLayout.setErrorIconDrawable(null);
    }

    public final void showRequiredErrors() {
        errorsCleared = false;
        // This uses the same layout pattern as the invalid-country path, but puts the
        // required-field text on both the search and country layouts.
        getBinding().searchLayout.setError(
                LocaleUtils.getLocalizedString(getContext(), R.string.required_field_text,
                        locale));
        getBinding().cityInputLayout.setError(" ");
        getBinding().cityInputLayout
                .setErrorIconDrawable(getContext().getDrawable(R.drawable.ic_error));
        getBinding().searchLayout.setErrorIconDrawable(null);
        getBinding().countryLayout.setError(
                LocaleUtils.getLocalizedString(getContext(), R.string.required_field_text,
                        locale));
    }

    public LocationField(Context context) {
        super(context, null, 2);

        // Hints start in their optional form, so updateHints() must be called again with true to
        // drop the optional wrapper.
        boolean isRequired = false;
        updateHints(isRequired, Locale.getDefault());

        getBinding().searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears all errors and marks the field valid until refresh() runs again.
                clearErrors();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        getBinding().cityInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clearErrors();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        getBinding().countryInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clearErrors();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Validation is on by default, so in manual mode refresh() requires both city and country.
        validationEnabled = true;
        locale = Locale.getDefault();
    }

    public final void updateHints(boolean isRequired, Locale locale) {
        String cityHint = LocaleUtils.getLocalizedString(getContext(), R.string.city_name_hint,
                locale);
        // Only the city and search hints get the optional wrapper; the country hint is the same
        // either way.
        cityHint = isRequired ?
                cityHint : LocaleUtils.getLocalizedString(getContext(), R.string.optional_field_text,
                        locale, cityHint);
        getBinding().setCityHint(cityHint);
        getBinding().setCountryHint(LocaleUtils.getLocalizedString(getContext(), R.string.country_hint,
                locale));
        String searchHint = LocaleUtils.getLocalizedString(getContext(), R.string.search_hint,
                locale);
        searchHint = isRequired ?
                searchHint : LocaleUtils.getLocalizedString(getContext(), R.string.optional_field_text,
                        locale, searchHint);
        getBinding().setSearchHint(searchHint);
        // These two texts use the parameter too: during the constructor call the field
        // this.locale is still null.
        getBinding().setCityText(LocaleUtils.getLocalizedString(getContext(), R.string.use_search,
                locale));
        getBinding().setCountryText(
                LocaleUtils.getLocalizedString(getContext(), R.string.tap_here_to_fill_in_manually,
                        locale));
    }
}
