// Adapter: invented name component.ComponentHolder = dagger.hilt.internal.GeneratedComponentManager<Object>; hands on, no logic of its own.
package component;

public interface ComponentHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
