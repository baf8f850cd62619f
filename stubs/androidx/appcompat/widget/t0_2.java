// R8 outline helper: obfuscated name androidx.appcompat.widget.t0_2, a StringBuilder of prefix + int + text (not a library class).
package androidx.appcompat.widget;

public final class t0_2 {
    private t0_2() {
    }

    public static StringBuilder a(String prefix, int value, String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(value);
        builder.append(text);
        return builder;
    }
}
