// The name AppComponent uses for app.storage.SharedPreferencesStore, the same class.
package preferencesimpl

typealias DefaultSRPreferences = app.storage.SharedPreferencesStore
