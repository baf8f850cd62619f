// Adapter: invented name components.GeneratedComponentManager = dagger.hilt.internal.GeneratedComponentManager<Object>; hands on, no logic of its own.
package components;

public interface GeneratedComponentManager extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
