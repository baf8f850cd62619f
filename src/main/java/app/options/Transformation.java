package app.options;

import android.content.Context;

import resource.ResourceHolder;

/**
 * A transformation of a resource of type {@code T}.
 *
 * @param <T> The type of the transformed resource.
 */
public interface Transformation<T> extends VersionKey {

    /**
     * Returns a transformed version of the given {@code resource}.
     *
     * @param context   A Context.
     * @param resource  The resource to transform.
     * @param outWidth  The requested width.
     * @param outHeight The requested height.
     */
    ResourceHolder<T> transform(
            Context context,
            ResourceHolder<T> resource,
            int outWidth,
            int outHeight);

}
