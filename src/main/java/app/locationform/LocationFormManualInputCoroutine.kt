/*
 * Reads the countries once for the form's language. On success it emits Countries, which switches
 * the form observer to manual entry.
 */
package app.locationform

import api.response.Result
import com.torteria.components_ui.locationform.LocationFormViewModel
import kotlinx.coroutines.flow.first

/**
 * Loads the list of countries and updates the form state.
 */
internal suspend fun LocationFormManualInputCoroutine(model: LocationFormViewModel) {
    // first() suspends for one emission and stops collecting after it.
    when (val result = model.countriesUseCase(model.navArguments.language).first()) {
        is Result.Failure -> model.handleError(result)
        is Result.Success -> model.eventChannel.emit(LocationFormState.Countries(result.value))
    }
}
