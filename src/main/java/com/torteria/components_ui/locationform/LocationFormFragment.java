/*
 * Screen where the user types a location and picks from suggestions. The constructor wires the
 * view model lazily through the supplier classes, with this fragment as the store owner, and sets
 * the locale to the device default. setupViews binds the view model, starts the observers,
 * attaches the suggestion adapter and sends each text change to the view model's search. It then
 * shows the keyboard and switches the locale to the navigation argument's language when one is
 * given. Finally it fills every visible string through LocaleUtils with that locale. handleError
 * passes true to bindVisibleOrGone for the suggestions layout.
 */
package com.torteria.components_ui.locationform;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.q0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.location.LocationSuggestionAdapter;

import locationform.binding.LocationFormBinding;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import api.response.Response;

import java.util.Locale;

import app.util.LocaleUtils;

import app.locationform.LocationFormFragmentArgs;
import app.locationform.LocationFormFragmentBase;
import app.locationform.LocationFormLaunchers;
import app.locationform.SuggestionCallback;

import session.SessionHandler;

import app.util.AppUtils;

import app.input.ViewBindings;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

public final class LocationFormFragment extends LocationFormFragmentBase<LocationFormBinding, LocationFormViewModel> {
    public static final int INITIAL_FLAG = 0x0;

    /**
     * This field is not assigned in this class, so getSessionHandler returns whatever was set on
     * it, or null.
     */
    public SessionHandler sessionHandler;

    /**
     * A new adapter is created on each setupViews call and attached to the suggestions list.
     */
    public LocationSuggestionAdapter adapter;

    /**
     * Holds the navigation arguments, not the view model. It parses LocationFormFragmentArgs on
     * the first getValue, from the Bundle that FragmentArgumentsSupplier returns, and that call
     * throws if the fragment has no arguments.
     */
    public final androidx.navigation.NavArgsLazy viewModelDelegate = new androidx.navigation.NavArgsLazy<>(Reflection.getOrCreateKotlinClass(LocationFormFragmentArgs.class), new FragmentArgumentsSupplier(this));

    /**
     * This is resolved on the first getValue, so the view model is created only when setupViews or
     * getViewModel first asks for it.
     */
    public final kotlin.Lazy viewModelLazy;

    /**
     * Set to the device default in the constructor; setupViews may replace it with the language
     * argument before any string lookup.
     */
    public Locale locale;

    /**
     * The cast fails if the binding field holds another type; a null field gives null.
     */
    public static final LocationFormBinding bindingOf(LocationFormFragment fragment) {
        ViewDataBinding binding = fragment.binding;
        return ((LocationFormBinding) (binding));
    }

    @java.lang.Override
    public SessionHandler getSessionHandler() {
        return this.sessionHandler;
    }

    @java.lang.Override
    public void setupViews() {
        ((LocationFormBinding) (this.binding)).setViewModel(((LocationFormViewModel) (viewModelLazy.getValue())));
        LocationFormLaunchers.launchLocationFormObservers(this);
        // SuggestionCallback receives this fragment, and the adapter is rebuilt every time
        // setupViews runs.
        this.adapter = new LocationSuggestionAdapter(new SuggestionCallback(this));
        RecyclerView suggestionsList = ((LocationFormBinding) (this.binding)).suggestionsList;
        LocationSuggestionAdapter locationSuggestionAdapter = this.adapter;
        suggestionsList.setAdapter(locationSuggestionAdapter);
        final TextView locationInput = ((LocationFormBinding) (this.binding)).locationInput;
        locationInput.addTextChangedListener(new TextWatcher() {
            @java.lang.Override
            public void beforeTextChanged(java.lang.CharSequence sequence, int start, int count, int after) {
            }

            @java.lang.Override
            public void afterTextChanged(Editable editable) {
            }

            // Each change of the typed text starts a new suggestion search.
            @java.lang.Override
            public void onTextChanged(java.lang.CharSequence charSequence, int start, int before, int count) {
                LocationFormViewModel viewModel = LocationFormFragment.this.getViewModel();
                String query;
                // A null sequence becomes the empty query, so clearing the field still triggers a
                // search with a non-null string.
                if (charSequence == null || (query = charSequence.toString()) == null) {
                    query = "";
                }
                viewModel.search(query);
            }
        });
        // The keyboard opens on the same input that drives the search.
        AppUtils.INSTANCE.showKeyboard(locationInput);
        String language = ((LocationFormFragmentArgs) (viewModelDelegate.getValue())).getLanguage();
        // A null language keeps the current locale. For example, the language "de" builds
        // Locale("de"), which every getLocalizedString call below then uses.
        this.locale = language != null ? new Locale(language) : this.locale;
        ((LocationFormBinding) (this.binding)).formPrompt.setText(LocaleUtils.getLocalizedString(requireContext(), com.torteria.recruit.R.string.pick_your_location, this.locale));
        ((LocationFormBinding) (this.binding)).countryInput.setHint(LocaleUtils.getLocalizedString(requireContext(), com.torteria.recruit.R.string.country_hint, this.locale));
        ((LocationFormBinding) (this.binding)).cityLabelLayout.setHint(LocaleUtils.getLocalizedString(requireContext(), com.torteria.recruit.R.string.city_name_hint, this.locale));
        ((LocationFormBinding) (this.binding)).submitButton.setText(LocaleUtils.getLocalizedString(requireContext(), com.torteria.recruit.R.string.submit, this.locale));
        ((LocationFormBinding) (this.binding)).noResultsText.setText(LocaleUtils.getLocalizedString(requireContext(), com.torteria.recruit.R.string.text_no_results, this.locale));
        ((LocationFormBinding) (this.binding)).manualInputHint.setText(LocaleUtils.getLocalizedString(requireContext(), com.torteria.recruit.R.string.tap_here_to_fill_in_manually, this.locale));
        ((LocationFormBinding) (this.binding)).locationInput.setHint(LocaleUtils.getLocalizedString(requireContext(), com.torteria.recruit.R.string.pick_your_location, this.locale));
        // The cast requires the host to be an AppCompatActivity, and the title is set only when
        // that activity has a support action bar.
        ActionBar supportActionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(LocaleUtils.getLocalizedString(requireContext(), com.torteria.recruit.R.string.back_to_the_form, this.locale));
        }
    }

    @java.lang.Override
    public void handleError(Response it) {
        LinearLayoutCompat llNoResults = ((LocationFormBinding) (this.binding)).suggestionsLayout;
        java.lang.Boolean bool = true;
        // Passes true for the suggestions layout on any error; the response itself is not
        // inspected.
        ViewBindings.bindVisibleOrGone(llNoResults, bool);
    }

    @java.lang.Override
    public LocationFormViewModel getViewModel() {
        return ((LocationFormViewModel) (viewModelLazy.getValue()));
    }

    public LocationFormFragment() {
        OwnerSupplier ownerSupplier = new OwnerSupplier(this);
        // OwnerSupplier yields this fragment and StoreOwnerSupplier forwards it. The one Lazy is
        // shared by the store, extras and factory suppliers, so all three see a single owner that
        // is resolved once.
        final kotlin.Lazy owner = LazyKt.lazy(ed.i_2.NONE, new StoreOwnerSupplier(ownerSupplier));
        // Passes the view model class together with the store, creation-extras and factory
        // suppliers; getViewModel reads the result through getValue.
        this.viewModelLazy = q0_2.b(this, Reflection.getOrCreateKotlinClass(LocationFormViewModel.class), new ViewModelStoreSupplier(owner), new CreationExtrasSupplier(null, owner), new FactorySupplier(this, owner));
        Locale defaultLocale = Locale.getDefault();
        this.locale = defaultLocale;
    }

    @java.lang.Override
    public int getNavigationIconRes() {
        return com.torteria.recruit.R.drawable.ic_baseline_arrow_back_24;
    }

    @java.lang.Override
    public int getLayoutId() {
        return com.torteria.recruit.R.layout.fragment_location_form;
    }

    @java.lang.Override
    public java.lang.Integer getNavigationIconOverride() {
        return com.torteria.recruit.R.string.back_to_the_form;
    }

    @java.lang.Override
    public boolean shouldShowProgress() {
        return true;
    }

}
