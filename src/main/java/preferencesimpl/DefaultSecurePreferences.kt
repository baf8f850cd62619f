// The name AppComponent uses for app.storage.StringPreferencesStore, the same class.
package preferencesimpl

typealias DefaultSecurePreferences = app.storage.StringPreferencesStore
