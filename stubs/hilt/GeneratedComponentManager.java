// Adapter: invented name hilt.GeneratedComponentManager = dagger.hilt.internal.GeneratedComponentManager<Object>; hands on, no logic of its own.
package hilt;

public interface GeneratedComponentManager extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
