// R8 outline helper: invented name intrinsics.MessageFormatter, string concatenation of a prefix and one value (not a library class).
package intrinsics;

public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(String prefix, Object value) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(value);
        return builder.toString();
    }
}
