/*
 * Holds the selected country and city for the location form, and pushes form states to the screen
 * through one shared flow. selectCountry stores the country, launches country validation in its
 * own coroutine, and then calls validateForm, which emits whether the form toggle should be
 * visible. The other public methods each launch work in viewModelScope and return the Job. A
 * picked suggestion is sent back on the same flow, so collectors must handle every
 * LocationFormState subtype.
 */
package com.torteria.components_ui.locationform

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.torteria.components_domain.model.Country
import com.torteria.components_domain.model.LocationSuggestion
import suggestionsusecase.SuggestionsUseCase as CountryRepositoryAdapter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.locationform.LocationFormFragmentArgs
import app.locationform.LocationFormState
import app.locationform.ValidateCountryCoroutine
import app.locationform.ValidateCityNameCoroutine
import app.locationform.LocationFormManualInputCoroutine
import app.locationform.LocationFormSearchCoroutine

class LocationFormViewModel(
    savedStateHandle: SavedStateHandle,
    val countriesUseCase: CountryRepositoryAdapter,
    val lcfUseCase: suggestionsrepository.SuggestionsRepository
) : BaseViewModel() {
    // "language" argument taken from the saved state, null when it was not passed
    val navArguments = LocationFormFragmentArgs().apply {
        if (savedStateHandle.contains("language")) {
            arguments.put("language", savedStateHandle.get<String>("language"))
        } else {
            arguments.put("language", null)
        }
    }
    /**
     * It is created with no replay and no buffer, so a state emitted while nothing collects
     * stateFlow is dropped, and emit suspends until every current collector has taken it.
     */
    val eventChannel = MutableSharedFlow<LocationFormState>()
    /**
     * This read-only view goes to observers, so only this view model can emit.
     */
    val stateFlow = eventChannel.asSharedFlow()
    var selectedCountry: Country? = null
    fun selectCountry(country: Country) {
        selectedCountry = country
        // Validation runs in a separately launched coroutine, so it is not guaranteed to finish
        // before validateForm below emits.
        viewModelScope.launch { ValidateCountryCoroutine(this@LocationFormViewModel)() }
        validateForm()
    }

    /**
     * Assigning this triggers nothing, so a caller that changes it must call validateForm to
     * refresh the toggle.
     */
    var city: String? = null

    fun selectLocationSuggestion(suggestion: LocationSuggestion) = viewModelScope.launch { eventChannel.emit(LocationFormState.Suggestion(suggestion)) }

    fun validateCityName() = viewModelScope.launch { ValidateCityNameCoroutine(this@LocationFormViewModel)() }

    fun search(query: String) = viewModelScope.launch { LocationFormSearchCoroutine(query, this@LocationFormViewModel) }

    fun loadCountries() = viewModelScope.launch { LocationFormManualInputCoroutine(this@LocationFormViewModel) }

    fun validateForm() = viewModelScope.launch {
        // Example: with a country set, city "Lima" gives true, while city null gives false,
        // because null == true is false.
        eventChannel.emit(LocationFormState.Toggle.Visible(selectedCountry != null && city?.isNotEmpty() == true))
    }
}
