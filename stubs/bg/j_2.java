// Adapter: obfuscated name bg.j_2 = kotlin.text.StringsKt (P = isBlank); hands on, no logic of its own.
package bg;

import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {
    }

    public static boolean P(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
