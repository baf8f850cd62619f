// The name AppComponent uses for country.CountryApi, the same interface.
package suggestionsrepository

typealias SuggestionsRepository = country.CountryApi
