// Adapter: invented name resource.ResourceHolder = com.bumptech.glide.load.engine.Resource.
package resource;

public interface ResourceHolder<T> extends com.bumptech.glide.load.engine.Resource<T> {
}
