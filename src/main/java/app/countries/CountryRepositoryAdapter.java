/*
 * Exposes a CountryApi as a callable: invoke passes the query straight to getCountries and returns
 * that flow of Result-wrapped country lists unchanged.
 */
package app.countries;

import com.torteria.components_domain.model.Country;

import api.response.Result;

import country.CountryApi;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

public final class CountryRepositoryAdapter {
    public final CountryApi repository;

    public CountryRepositoryAdapter(CountryApi countryApi) {
        this.repository = countryApi;
    }

    public final Flow<Result<List<Country>>> invoke(String query) {
        return this.repository.getCountries(query);
    }
}
