/*
 * Holds one UTF-8 Charset, looked up by name once when the class loads.
 */
package app.encoding;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
}
