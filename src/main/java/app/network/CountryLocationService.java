/*
 * Declares two Retrofit suspend calls for country and location data; their paths have no leading
 * slash, so Retrofit resolves them relative to the base URL's path.
 */
package app.network;

import com.torteria.components_data.model.CountryDto;
import com.torteria.components_data.model.LocationSuggestionDto;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CountryLocationService {
    @GET("api/1/countries")
    Object getCountries(
        @Query("language") String language,
        Continuation<? super List<CountryDto>> continuation
    );

    /**
     * Sends the search text as q and the language as a separate query parameter, and yields
     * location suggestions.
     */
    @GET("api/1/locations")
    Object getLocations(
        @Query("q") String q,
        @Query("language") String language,
        Continuation<? super List<LocationSuggestionDto>> continuation
    );
}
