/*
 * Holds a delegated property's value and lets subclasses veto a write: setValue asks beforeChange
 * with the old and new value, and stores the new value only on true.
 */
package delegates;

import kotlin.reflect.KProperty;

public abstract class ObservableProperty<V> implements ReadWriteDelegate<Object, V> {
    public V value;

    public ObservableProperty(V value) {
        this.value = value;
    }

    @Override
    public V getValue(Object thisRef, KProperty<?> property) {
        return value;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, V value) {
        V oldValue = this.value;
        // The new value is stored only when beforeChange allows it.
        if (!this.beforeChange(property, oldValue, value)) {
        } else {
            this.value = value;
        }
    }

    /**
     * Returns true here, so every write is stored unless a subclass overrides this check.
     */
    public boolean beforeChange(KProperty<?> property, V oldValue, V newValue) {
        return true;
    }
}
