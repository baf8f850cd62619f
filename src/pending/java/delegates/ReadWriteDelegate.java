package delegates;

import wd.k_2;

/**
 * Read and write access to one value owned by an object of type T.
 */
public interface ReadWriteDelegate<T, V> extends PropertyDelegate<T, V> {

    V getValue(T thisRef, k_2<?> property);

    void setValue(T thisRef, k_2<?> property, V value);

}
