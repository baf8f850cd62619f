/*
 * Longer queries stream repository results for the navigation language into Suggestions states,
 * and each failure goes to handleError instead.
 */
package app.locationform

import api.response.Result
import com.torteria.components_ui.locationform.LocationFormViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Fetches location suggestions for the current query; queries shorter than 3 characters clear the list.
 */
internal suspend fun LocationFormSearchCoroutine(query: String, model: LocationFormViewModel) {
    // For example, "Be" (2 characters) emits an empty list without a request, while "Ber" (3
    // characters) queries the repository.
    if (query.length < 3) {
        model.eventChannel.emit(LocationFormState.Suggestions(emptyList()))
    } else {
        // collectLatest drops the handling of a result once a newer one arrives. The function
        // returns only when this flow completes.
        model.countriesUseCase.repository.getSuggestions(query, model.navArguments.language)
            .collectLatest { result ->
                when (result) {
                    is Result.Failure -> model.handleError(result)
                    is Result.Success -> model.eventChannel.emit(LocationFormState.Suggestions(result.value))
                }
            }
    }
}
