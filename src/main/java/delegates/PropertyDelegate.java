package delegates;

/**
 * Base interface for property delegates.
 * @param <T> Type that owns the property.
 * @param <V> Type value of the property.
 */
public interface PropertyDelegate<T, V> {}
