// R8 outline helper: obfuscated name c.a_2, string concatenation of a prefix and one value (not a library class).
package c;

public final class a_2 {
    private a_2() {
    }

    public static String a(String prefix, Object value) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(value);
        return builder.toString();
    }
}
