// R8 outline helper (not a library class): obfuscated name i2.e_2 = text.ToStringHelper.finish (append a value and a
// closing char, then build the string); hands on, no logic of its own.
package i2;

import text.ToStringHelper;

public final class e_2 {
    private e_2() {
    }

    public static String a(StringBuilder builder, Object value, char closing) {
        return ToStringHelper.finish(builder, value, closing);
    }
}
