/*
 * Glide transformation that leaves every resource unchanged, offered as one shared instance.
 */
package app.transform;

import android.content.Context;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

/**
 * A Transformation that does nothing and returns the given resource.
 */
public final class IdentityTransformation<R> implements Transformation<R> {
    public static final Transformation<?> IDENTITY = new IdentityTransformation<Object>();

    @Override
    public Resource<R> transform(Context context, Resource<R> resource,
            int outWidth, int outHeight) {
        // The same object is returned, so the output size arguments have no effect.
        return resource;
    }

    /**
     * Adds nothing to the digest, so it does not change the disk cache key.
     */
    @Override public void updateDiskCacheKey(MessageDigest messageDigest) {}
}
