// R8 outline helper: obfuscated name androidx.fragment.app.m_2, appends a value and a suffix, then builds the string (not a library class).
package androidx.fragment.app;

public final class m_2 {
    private m_2() {
    }

    public static String a(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
