// Adapter: the tree's JsonReader.positionText() (json.primitive.ReaderText) is Gson's package-private
// JsonReader.locationString(); this class sits in Gson's package only to hand the call on.
package com.google.gson.stream;

public final class JsonReaderLocation {
    private JsonReaderLocation() {
    }

    public static String positionText(JsonReader reader) {
        return reader.locationString();
    }
}
