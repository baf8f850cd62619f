package app.transform;

import android.content.Context;

import java.security.MessageDigest;

import app.options.h_2;

import n3.u_2;

/**
 * A Transformation that does nothing and returns the given resource.
 */
public final class IdentityTransformation<R> implements h_2<R> {
    /**
     * One shared instance serves every resource type, because the class holds no state.
     */
    public static final h_2<?> IDENTITY = new IdentityTransformation<Object>();

    @Override
    public u_2<R> a(Context context, u_2<R> resource,
            int outWidth, int outHeight) {
        return resource;
    }

    @Override public void b(MessageDigest messageDigest) {}
}
