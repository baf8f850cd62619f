// R8 outline helper: obfuscated name c.a_2, string concatenation of a prefix and one value (not a library class); the one body is q0.d_2.
package c;

public final class a_2 {
    private a_2() {
    }

    public static String a(String prefix, Object value) {
        return q0.d_2.a(prefix, value);
    }
}
