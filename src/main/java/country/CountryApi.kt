package country

import api.response.Result
import com.torteria.components_domain.model.Country
import com.torteria.components_domain.model.LocationSuggestion
import kotlinx.coroutines.flow.Flow

/**
 * Countries and location suggestions for the location form (AppComponent: SuggestionsRepository),
 * implemented by app.location.data.LocationRepositoryImpl. A null language means English.
 */
interface CountryApi {
    fun getCountries(language: String?): Flow<Result<List<Country>>>

    fun getSuggestions(query: String, language: String?): Flow<Result<List<LocationSuggestion>>>
}
