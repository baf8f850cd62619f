// R8 outline helper: invented name textutil.StringConcat, string concatenation of a prefix and one value (not a library class).
package textutil;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String prefix, Object value) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(value);
        return builder.toString();
    }
}
