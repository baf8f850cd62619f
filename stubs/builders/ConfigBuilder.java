// Adapter: invented name builders.ConfigBuilder = androidx.camera.core.ExtendableBuilder (getMutableConfig, build).
package builders;

public interface ConfigBuilder<T> extends androidx.camera.core.ExtendableBuilder<T> {
}
