// Adapter: invented name text.Strings = kotlin.text.StringsKt; hands on, no logic of its own.
package text;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {
    }

    public static String substringAfterLast(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }
}
