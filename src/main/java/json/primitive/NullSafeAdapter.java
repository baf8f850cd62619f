/*
 * Wraps another Gson TypeAdapter so that JSON null is handled before the delegate sees it. Reading
 * a null token consumes it and yields null, and writing null emits a JSON null. Every other value
 * goes straight to the delegate.
 */
package json.primitive;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public class NullSafeAdapter extends TypeAdapter<Object> {

    public final TypeAdapter delegate;

    public NullSafeAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object read(JsonReader reader) throws java.io.IOException {
        if (reader.peek() == JsonToken.NULL) {
            // The null token has to be consumed, or the reader would stay on it for the next read.
            reader.nextNull();
            return null;
        }
        return delegate.read(reader);
    }

    @Override
    public void write(JsonWriter writer, Object value) throws java.io.IOException {
        if (value == null) {
            writer.nullValue();
        }
        else {
            delegate.write(writer, value);
        }
    }
}
