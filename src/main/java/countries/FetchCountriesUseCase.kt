// The name CandidateFormViewModel uses for app.countries.CountryRepositoryAdapter, the same class.
package countries

typealias FetchCountriesUseCase = app.countries.CountryRepositoryAdapter
