// The name CandidateFormViewModel uses for suggestionsusecase.SuggestionsUseCase (which AppComponent
// passes): invoke(language) gives the countries the location field offers.
package lookup

typealias FetchCandidateMatchUseCase = suggestionsusecase.SuggestionsUseCase
