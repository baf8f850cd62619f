/*
 * Emits an Enabled toggle event on the form's channel, carrying true exactly when a country is
 * selected (non-null).
 */
package app.locationform

import com.torteria.components_ui.locationform.LocationFormViewModel

class ValidateCountryCoroutine(
    private val model: LocationFormViewModel
) {
    suspend operator fun invoke() {
        val hasCountry = model.selectedCountry != null
        model.eventChannel.emit(LocationFormState.Toggle.Enabled(hasCountry))
    }
}
