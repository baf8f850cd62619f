/*
 * Collects the view model's stateFlow for as long as the calling coroutine runs and applies each
 * state to the fragment's binding. Suggestions feeds the suggestion adapter, while Countries hides
 * the suggestion views and builds the manual country and city form. Suggestion returns the chosen
 * location under "selectLocation" and navigates up. The three Toggle states set field errors or
 * the submit button's enabled flag.
 */
package app.locationform

import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.util.LocaleUtils as JobItemMapper
import com.torteria.components_domain.model.Country
import app.ui.view.setVisibleOrGone
import com.torteria.components_ui.locationform.LocationFormFragment
import com.torteria.recruit.R
import kotlinx.coroutines.flow.collect
import androidx.navigation.fragment.NavHostFragment

/**
 * Subscribes to location form events: suggestions, manual form, selection and validation.
 */
internal suspend fun LocationFormObserversCoroutine(fragment: LocationFormFragment) {
    fragment.viewModel.stateFlow.collect { state ->
        when (state) {
            is LocationFormState.Suggestions -> {
                with(fragment) {
                    // The flag is true only for an empty list: zero suggestions gives true and
                    // three give false. The list goes to the adapter either way.
                    LocationFormFragment.bindingOf(fragment).suggestionsLayout.setVisibleOrGone(state.suggestions.isEmpty())
                    adapter.submitList(state.suggestions)
                }
            }
            is LocationFormState.Countries -> {
                with(fragment) {
                    with(LocationFormFragment.bindingOf(fragment)) {
                        // Hides the suggestion views and shows the manual form before the inputs
                        // are wired.
                        suggestionsLayout.setVisibleOrGone(false)
                        locationLayout.setVisibleOrGone(false)
                        suggestionsList.setVisibleOrGone(false)
                        manualForm.setVisibleOrGone(true)
                        countryInput.apply {
                            isActivated = true
                            // Focus goes straight to the country field so the user can type at
                            // once.
                            requestFocus()
                        }
                        // A new adapter is built for each Countries state, and setAdapter below
                        // replaces the dropdown's data instead of adding to it.
                        val adapter = ArrayAdapter<Country>(
                            requireContext(),
                            android.R.layout.simple_dropdown_item_1line
                        )
                        countryInput.setOnItemClickListener { _, _, position, _ ->
                            with(countryInput) {
                                // Selection handling is delegated to CountryItemClickListener with
                                // the picked position, and focus then moves on to the city field.
                                CountryItemClickListener(adapter, LocationFormFragment.bindingOf(fragment)).onItemClick(null, null, position, 0)
                                cityInput.requestFocus()
                            }
                        }
                        // Both watchers receive the binding itself, because `this` here is the
                        // receiver of the enclosing with.
                        countryInput.addTextChangedListener(CountryTextWatcher(this))
                        adapter.apply {
                            addAll(state.countries)
                        }
                        countryInput.setAdapter(adapter)
                        cityInput.addTextChangedListener(SearchTextWatcher(this))
                    }
                }
            }
            is LocationFormState.Suggestion -> {
                // The opener listening on "selectLocation" gets the suggestion before this screen
                // is popped.
                fragment.setFragmentResult("selectLocation", bundleOf("location" to state.locationSuggestion))
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            is LocationFormState.Toggle.Disabled -> {
                with(fragment) {
                    // takeUnless gives null when disabled is true, which clears the error. When
                    // disabled is false, it shows the localized city_name_error in the fragment's
                    // locale.
                    LocationFormFragment.bindingOf(fragment).cityLabelLayout.error = JobItemMapper
                        .getLocalizedString(requireContext(), R.string.city_name_error, locale)
                        .takeUnless { state.disabled }
                }
            }
            is LocationFormState.Toggle.Visible -> {
                LocationFormFragment.bindingOf(fragment).submitButton.isEnabled = state.visible
            }
            is LocationFormState.Toggle.Enabled -> {
                with(fragment) {
                    // The country field follows the same pattern: enabled = true clears the error,
                    // and false shows the localized country_error text.
                    LocationFormFragment.bindingOf(fragment).countryLayout.error = JobItemMapper
                        .getLocalizedString(requireContext(), R.string.country_error, locale)
                        .takeUnless { state.enabled }
                }
            }
        }
    }
}
