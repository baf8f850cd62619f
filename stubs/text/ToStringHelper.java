// R8 outline helper: invented name text.ToStringHelper, appends a value and a closing char, then builds the string (not a library class).
package text;

public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String finish(StringBuilder builder, Object value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
