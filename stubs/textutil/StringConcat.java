// R8 outline helper: invented name textutil.StringConcat, string concatenation of a prefix and one value (not a library class); the one body is q0.d_2.
package textutil;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String prefix, Object value) {
        return q0.d_2.a(prefix, value);
    }
}
