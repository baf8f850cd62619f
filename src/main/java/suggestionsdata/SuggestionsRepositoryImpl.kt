// The name AppComponent uses for app.location.data.LocationRepositoryImpl, the same class.
package suggestionsdata

typealias SuggestionsRepositoryImpl = app.location.data.LocationRepositoryImpl
