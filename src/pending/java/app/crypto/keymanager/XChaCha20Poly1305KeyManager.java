/*
 * Key manager for the type URL that a() returns, classed as SYMMETRIC by d(). Stored keys are
 * parsed by e, checked by f against VERSION 0 and a 32-byte key value, and turned into primitives
 * by passing their key value to t_2. The factory from c builds new keys whose 32-byte value comes
 * from q_2.a(32).
 */
package app.crypto.keymanager;

import b6.k0_2;
import b6.l0_2;
import b6.y_2;

import c6.p_2;
import c6.q0_2;
import c6.x_2;

import d6.q_2;
import d6.r_2;
import d6.t_2;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

/**
 * This key manager generates new {@code XChaCha20Poly1305Key} keys and produces AEAD primitives
 * from them.
 */
public class XChaCha20Poly1305KeyManager extends u5.g_2 {
    private static final int VERSION = 0;
    public XChaCha20Poly1305KeyManager() {
        super(
                k0_2.class,
                new u5.g_2.b_2(u5.a_2.class) {
                    @Override
                    public Object a(Object o) throws InvalidKeyException {
                        k0_2 key = (k0_2) o;
                        // The key value from z(), the same field that f size-checks, is converted
                        // by o() and handed to t_2.
                        return new t_2(key.z().o());
                    }
                });
    }

    @Override
    public String a() {
        return "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";
    }

    @Override
    public y_2.c_2 d() {
        return y_2.c_2.SYMMETRIC;
    }

    @Override
    public q0_2 e(c6.h_2 byteString) {
        return k0_2.C(byteString, p_2.a());
    }

    @Override
    public void f(q0_2 message) throws GeneralSecurityException {
        k0_2 key = (k0_2) message;
        r_2.c(key.A(), VERSION);
        // Any other length, 16 or 64 bytes for example, is rejected before the key is used.
        if (key.z().size() != 32) {
            throw new GeneralSecurityException("invalid XChaCha20Poly1305Key: incorrect key length");
        }
    }

    @Override
    public u5.g_2.a_2<l0_2, k0_2> c() {
        return new u5.g_2.a_2(l0_2.class) {
            @Override
            public void c(q0_2 format) {
                // Nothing to validate.
            }

            @Override
            public q0_2 b(c6.h_2 byteString) {
                return l0_2.x(byteString, p_2.a());
            }

            @Override
            public Object a(q0_2 format) {
                x_2.a_2 builder = k0_2.B();
                builder.l();
                k0_2.x((k0_2) builder.h, VERSION);
                // This 32 matches the length f demands, so keys built by this factory pass that
                // check. The array is wrapped whole, from offset 0 through its length.
                byte[] symmetricKey = q_2.a(32);
                c6.h_2 keyValue = c6.h_2.d(symmetricKey, 0, symmetricKey.length);
                builder.l();
                k0_2.y((k0_2) builder.h, keyValue);
                return (k0_2) builder.j();
            }
        };
    }
}
