/*
 * Declares a Retrofit GET of /brands as a Kotlin suspend call that yields a list of BrandDto.
 */
package app.kiosk.api;

import com.torteria.kiosk_config_data.model.BrandDto;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface BrandService {
    @GET("/brands")
    Object getBrands(Continuation<? super List<BrandDto>> continuation);
}
