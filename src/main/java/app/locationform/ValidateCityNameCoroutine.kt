/*
 * Emits a Disabled toggle event carrying whether a city is entered; a null city and an empty city
 * both count as absent.
 */
package app.locationform

import com.torteria.components_ui.locationform.LocationFormViewModel

class ValidateCityNameCoroutine(
    private val model: LocationFormViewModel
) {
    suspend operator fun invoke() {
        val hasCity =
            !model.city.isNullOrEmpty()
        model.eventChannel.emit(LocationFormState.Toggle.Disabled(hasCity))
    }
}
