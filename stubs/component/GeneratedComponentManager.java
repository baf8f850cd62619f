// Adapter: invented name component.GeneratedComponentManager = dagger.hilt.internal.GeneratedComponentManager<Object>; hands on, no logic of its own.
package component;

public interface GeneratedComponentManager extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
