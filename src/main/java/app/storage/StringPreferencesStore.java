/*
 * Implements StringStore over one SharedPreferences instance, writing each change through its own
 * editor committed with apply().
 */
package app.storage;

import android.content.SharedPreferences;

import preferences.StringStore;

public final class StringPreferencesStore implements StringStore {
    public final SharedPreferences preferences;

    public StringPreferencesStore(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    @Override
    public void clear() {
        SharedPreferences.Editor edit = preferences.edit();
        edit.clear();
        edit.apply();
    }

    @Override
    public void putString(String key, String value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(key, value);
        edit.apply();
    }

    @Override
    public String getString(String key) {
        // Passing null as the default makes an absent key read as null rather than an empty
        // string.
        return preferences.getString(key, (String) null);
    }
}
