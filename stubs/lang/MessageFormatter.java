// R8 outline helper: invented name lang.MessageFormatter, string concatenation of a prefix and one value (not a library class); the one body is q0.d_2.
package lang;

public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(String prefix, Object value) {
        return q0.d_2.a(prefix, value);
    }
}
