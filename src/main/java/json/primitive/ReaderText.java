/*
 * Appends the reader's position text to the given builder and returns the builder's whole content
 * as a string.
 */
package json.primitive;

import com.google.gson.stream.JsonReader;

public final class ReaderText {

    public static String readInto(JsonReader reader, StringBuilder builder) {
        builder.append(com.google.gson.stream.JsonReaderLocation.positionText(reader));
        return builder.toString();
    }
}
