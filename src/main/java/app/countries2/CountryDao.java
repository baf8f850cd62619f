/*
 * Declares batch insertion of country entities and lookup of all countries sharing one language.
 */
package app.countries2;

import com.torteria.database_frapp.entity.country.CountryEntity;

import java.util.List;

public interface CountryDao {

    void insertCountries(
            List<CountryEntity> countries
    );

    List<CountryEntity> findCountriesByLanguage(String language);
}
