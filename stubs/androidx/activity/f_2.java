// R8 outline helper: obfuscated name androidx.activity.f_2, a StringBuilder started with a prefix (not a library class).
package androidx.activity;

public final class f_2 {
    private f_2() {
    }

    public static StringBuilder a(String prefix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        return builder;
    }
}
