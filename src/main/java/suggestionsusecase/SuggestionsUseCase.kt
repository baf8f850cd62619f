// The name AppComponent uses for app.countries.CountryRepositoryAdapter, the same class.
package suggestionsusecase

typealias SuggestionsUseCase = app.countries.CountryRepositoryAdapter
