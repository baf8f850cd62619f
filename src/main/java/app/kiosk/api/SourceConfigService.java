/*
 * Declares one Retrofit GET of /configuration/sources/custom as a Kotlin suspend call whose result
 * is a SourceListDto.
 */
package app.kiosk.api;

import com.torteria.kiosk_config_data.model.SourceListDto;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface SourceConfigService {
    @GET("/configuration/sources/custom")
    Object getCustomSources(Continuation<? super SourceListDto> continuation);
}
