// The name AppComponent uses for app.network.CountryLocationService, the same class.
package suggestionsapi

typealias SuggestionsApi = app.network.CountryLocationService
