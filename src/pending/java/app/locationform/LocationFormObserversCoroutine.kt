package app.locationform

import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.mapper.JobItemMapper
import app.ui.view.setVisibleOrGone
import com.torteria.components_ui.locationform.LocationFormFragment
import com.torteria.recruit.R
import kotlinx.coroutines.flow.collect

/**
 * Subscribes to location form events: suggestions, manual form, selection and validation.
 */
internal suspend fun LocationFormObserversCoroutine(fragment: LocationFormFragment) {
    // Events are handled one at a time in the order they are emitted, so a slow branch delays
    // later events.
    fragment.viewModel().eventFlow.collect { state ->
        when (state) {
            is LocationFormState.Suggestions -> {
                with(fragment) {
                    // The no-results view is shown only for an empty suggestion list.
                    bindingObject.llNoResults.setVisibleOrGone(state.suggestions.isEmpty())
                    adapter.submitList(state.suggestions)
                }
            }
            is LocationFormState.Countries -> {
                with(fragment) {
                    with(bindingObject) {
                        // Switches from search to manual entry by hiding the search views and
                        // showing the manual form.
                        llNoResults.setVisibleOrGone(false)
                        tilLocation.setVisibleOrGone(false)
                        rvLocationSuggestions.setVisibleOrGone(false)
                        clManualForm.setVisibleOrGone(true)
                        countryInput.apply {
                            isActivated = true
                            requestFocus()
                        }
                        // A fresh adapter is built for every Countries event and filled with that
                        // event's list.
                        val adapter = ArrayAdapter<String>(
                            requireContext(),
                            android.R.layout.simple_dropdown_item_1line
                        )
                        // Picking a country writes its text into the field and moves focus to the
                        // city input.
                        countryInput.setOnItemClickListener { _, _, position, _ ->
                            with(countryInput) {
                                setText(adapter.getItem(position))
                                cityInput.requestFocus()
                            }
                        }
                        countryInput.addTextChangedListener(CountryTextWatcher(this))
                        adapter.apply {
                            addAll(state.countries)
                        }
                        countryInput.setAdapter(adapter)
                        cityInput.addTextChangedListener(CityTextWatcher(this))
                    }
                }
            }
            is LocationFormState.Suggestion -> {
                fragment.setFragmentResult("selectLocation", bundleOf("location" to state.location))
                p5.e_2.i(fragment).navigateUp()
            }
            is LocationFormState.Toggle.Disabled -> {
                with(fragment) {
                    // takeUnless yields null when disabled is true, which clears the city error;
                    // otherwise the message shows.
                    bindingObject.cityLabelLayout.error = JobItemMapper
                        .getString(requireContext(), R.string.city_name_error, messageArgument)
                        .takeUnless { state.disabled }
                }
            }
            is LocationFormState.Toggle.Visible -> {
                fragment.bindingObject.submitButton.isEnabled = state.visible
            }
            is LocationFormState.Toggle.Enabled -> {
                with(fragment) {
                    // The country error is cleared when enabled is true and shown when it is
                    // false.
                    bindingObject.countryLayout.error = JobItemMapper
                        .getString(requireContext(), R.string.country_error, messageArgument)
                        .takeUnless { state.enabled }
                }
            }
        }
    }
}
