/*
 * Implements PreferenceStore over one SharedPreferences instance: each write opens an editor,
 * changes one key or clears all, and commits with apply(), while reads return null for a missing
 * key.
 */
package app.storage;

import android.content.SharedPreferences;

import fd.s_2;

import java.util.Set;

import preferences.PreferenceStore;

public final class SharedPreferencesStore implements PreferenceStore {
    public final SharedPreferences preferences;

    public SharedPreferencesStore(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    @Override
    public void clear() {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.clear();
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after sees the new value but a disk write failure is not reported.
        edit.apply();
    }

    @Override
    public void putString(String key, String value) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putString(key, value);
        edit.apply();
    }

    @Override
    public String getString(String key) {
        // Passing null as the default makes an absent key read as null.
        return this.preferences.getString(key, (String) null);
    }

    @Override
    public void putStringSet(String key, Set<String> set) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putStringSet(key, set);
        edit.apply();
    }

    @Override
    public Set<String> getStringSet(String key) {
        // Returning null for an absent key separates missing from stored; the default passed below
        // serves only as a fallback.
        if (!this.preferences.contains(key)) {
            return null;
        }
        return this.preferences.getStringSet(key, s_2.g);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    @Override
    public Boolean getBoolean(String key) {
        // A Boolean rather than boolean, so an absent key reads as null instead of false.
        if (!this.preferences.contains(key)) {
            return null;
        }
        return Boolean.valueOf(this.preferences.getBoolean(key, false));
    }

    @Override
    public void putLong(String key, long value) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putLong(key, value);
        edit.apply();
    }
}
