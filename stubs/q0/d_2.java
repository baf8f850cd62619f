// R8 outline helper: obfuscated name q0.d_2, string concatenation of a prefix and one value (not a library class).
package q0;

public final class d_2 {
    private d_2() {
    }

    public static String a(String prefix, Object value) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(value);
        return builder.toString();
    }
}
