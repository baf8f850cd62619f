package preferences;

/**
 * Declares a string-only key-value store: put, get by key, and clear.
 */
public interface StringStore {
    void clear();

    void putString(String key, String value);

    String getString(String key);
}
