/*
 * Key manager for the type URL that a() returns. It turns stored keys into envelope AEAD objects
 * and builds new keys from a key format. Keys are parsed from bytes by e and checked by f, and new
 * ones are made by the factory from c, all stamped with VERSION 0.
 */
package app.crypto.keymanager;

import b6.g0_2;
import b6.h0_2;
import b6.y_2;

import c6.p_2;
import c6.q0_2;
import c6.x_2;

import d6.r_2;

import java.security.GeneralSecurityException;

/**
 * This key manager generates new {@code KmsEnvelopeAeadKey} keys and produces new instances of
 * {@code KmsEnvelopeAead}.
 */
public class KmsEnvelopeAeadKeyManager extends u5.g_2 {

    private static final int VERSION = 0;

    public KmsEnvelopeAeadKeyManager() {
        super(
                g0_2.class,
                new u5.g_2.b_2(u5.a_2.class) {
                    @Override
                    public Object a(Object o) throws GeneralSecurityException {
                        g0_2 key = (g0_2) o;
                        // The key's nested z() message supplies the URI, which is passed twice to
                        // u5.l_2.a(uri).a(uri) to obtain remoteAead. Its y() value goes with
                        // remoteAead into KmsEnvelopeAead.
                        String uri = key.z().z();
                        u5.a_2 remoteAead = u5.l_2.a(uri).a(uri);
                        return new KmsEnvelopeAead(key.z().y(), remoteAead);
                    }
                });
    }

    @Override
    public String a() {
        return "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
    }

    @Override
    public y_2.c_2 d() {
        return y_2.c_2.REMOTE;
    }

    @Override
    public q0_2 e(c6.h_2 byteString) {
        return g0_2.C(byteString, p_2.a());
    }

    @Override
    public void f(q0_2 key) throws GeneralSecurityException {
        r_2.c(((g0_2) key).A(), VERSION);
    }

    @Override
    public u5.g_2.a_2<h0_2, g0_2> c() {
        return new u5.g_2.a_2(h0_2.class) {
            @Override
            public void c(q0_2 format) {
                // Always valid.
            }

            @Override
            public q0_2 b(c6.h_2 byteString) {
                return h0_2.A(byteString, p_2.a());
            }

            @Override
            public Object a(q0_2 message) {
                h0_2 format = (h0_2) message;
                x_2.a_2 builder = g0_2.B();
                // Each builder.l() call comes right before a static setter on builder.h. The
                // format goes in through g0_2.y and VERSION through g0_2.x before j() builds the
                // key.
                builder.l();
                g0_2.y((g0_2) builder.h, format);
                builder.l();
                g0_2.x((g0_2) builder.h, VERSION);
                return (g0_2) builder.j();
            }
        };
    }
}
