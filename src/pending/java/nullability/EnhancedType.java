package nullability;

import fe.i0_2;

import af.b_2;
import af.d_2;
import ff.g_2;
import ge.c_2;

import java.util.Map;

import qf.h0_2;

/**
 * Singleton marker whose presence alone carries meaning; every member except f and toString
 * throws.
 */
public final class EnhancedType implements c_2 {

    public static final EnhancedType INSTANCE = new EnhancedType();

    public final Void throwUnsupported() {
        throw new IllegalStateException(("No methods should be called on this descriptor. Only its presence matters").toString());
    }

    @Override
    public i0_2 o() {
        throwUnsupported();
        // Never reached; this only lets the method compile without a return value.
        throw null;
    }

    @Override
    public b_2 f() {
        return c_2.a_2.a(this);
    }

    @Override
    public Map<d_2, g_2<?>> a() {
        throwUnsupported();
        throw null;
    }

    @Override
    public h0_2 c() {
        throwUnsupported();
        throw null;
    }

    @Override
    public String toString() {
        return "[EnhancedType]";
    }
}
