// Adapter: obfuscated name bg.n_2 = kotlin.text.StringsKt (X = contains, x0 = trim, o0 = split); hands on.
// The int "mask" arguments are the Kotlin default-argument bits: a set bit means "use the default".
package bg;

import java.util.List;

import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {
    }

    public static boolean X(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    public static CharSequence x0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static List<String> o0(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) == 0 ? limit : 0);
    }
}
