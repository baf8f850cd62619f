/*
 * Declares a key-value store with string, string-set and boolean getters and setters, a long
 * setter and clear.
 */
package preferences;

import java.util.Set;

public interface PreferenceStore {
    void clear();

    void putString(String key, String value);

    String getString(String key);

    void putStringSet(String key, Set<String> set);

    Set<String> getStringSet(String key);

    void putBoolean(String key, boolean value);

    Boolean getBoolean(String key);

    void putLong(String key, long time);
}
