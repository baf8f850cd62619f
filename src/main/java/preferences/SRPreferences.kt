// The name AppComponent uses for preferences.PreferenceStore, the same class.
package preferences

typealias SRPreferences = preferences.PreferenceStore
