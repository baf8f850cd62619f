/*
 * Appends str and then c to the given builder, and returns all of its text.
 */
package app.converters;

public final class StringAppender {
    public static String unfold(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }
}
