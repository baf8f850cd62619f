/*
 * Supplies country lists and location suggestions as cold flows of Result values. Countries are
 * read from countryDao first, and CountryLocationService is called through apiWrapperCall only
 * when that local query returns nothing. Fetched countries are stored under the requested language
 * before being emitted. Suggestions go to the remote service on every collection. A null language
 * falls back to "en" in every lookup and insert.
 */
package app.location.data

import app.apiwrapper.apiWrapperCall
import app.countries2.CountryDao
import app.network.CountryLocationService
import api.response.Result
import kotlinx.coroutines.Dispatchers
import com.torteria.components_domain.model.Country
import com.torteria.components_domain.model.LocationSuggestion
import com.torteria.database_frapp.entity.country.CountryEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import country.CountryApi

class LocationRepositoryImpl(
    private val remoteDataSource: CountryLocationService,
    private val countryDao: CountryDao
) : CountryApi {

    override fun getCountries(language: String?): Flow<Result<List<Country>>> =
        flow {

            // Each collection emits exactly one value; a non-empty local result ends the flow here
            // without any network call.
            val countries = countryDao.findCountriesByLanguage(language ?: "en")
            if (countries.isNotEmpty()) {
                val data = countries.map { Country(it.id, it.name) }
                emit(Result.Success(data))
                return@flow
            }
            when (val result = apiWrapperCall { remoteDataSource.getCountries(language ?: "en") }) {
                is Result.Success -> {
                    val countries = result.value.map {
                        // Rows are tagged with the same language key the local lookup uses, so the
                        // next call with that language is answered by countryDao.
                        CountryEntity(it.id, it.name, language ?: "en")
                    }

                    countryDao.insertCountries(countries)
                    val finalData = countries.map { Country(it.id, it.name) }
                    val finalResult = Result.Success(finalData)
                    emit(finalResult)

                    return@flow
                }
                is Result.Failure -> {
                    // The failure is re-emitted unchanged and nothing is stored, so the next
                    // collection tries the remote call again.
                    emit(result as Result<List<Country>>)
                    return@flow

                }
            }
        }.flowOn(Dispatchers.IO)

    override fun getSuggestions(query: String, language: String?): Flow<Result<List<LocationSuggestion>>> =
        flow {

            when (val result = apiWrapperCall {
                remoteDataSource.getLocations(
                    query,
                    language ?: "en"
                )
            }) {
                is Result.Failure -> {
                    emit(result as Result<List<LocationSuggestion>>)
                }
                is Result.Success -> {
                    // Each remote item is copied field by field into the domain
                    // LocationSuggestion, in the constructor's positional order; no local storage
                    // is involved.
                    emit(Result.Success(result.value.map {
                        LocationSuggestion(
                            it.locationType,
                            it.id,
                            it.countryCode,
                            it.country,
                            it.lat,
                            it.lng,
                            it.text,
                            it.displayString,
                            it.city,
                            it.region,
                            it.regionCode
                        )
                    }))

                }
            }

        }
}
