/*
 * Delegate contract for a property that can be both read and written.
 */
package delegates;

import kotlin.reflect.KProperty;

public interface ReadWriteDelegate<T, V> extends PropertyDelegate<T, V> {

    V getValue(T thisRef, KProperty<?> property);

    void setValue(T thisRef, KProperty<?> property, V value);

}
