// Adapter: invented name text.StringUtils = kotlin.text.StringsKt; hands on, no logic of its own.
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
