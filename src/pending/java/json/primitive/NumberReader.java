package json.primitive;

import app.converters.JsonReader;

/**
 * Reads one number from the reader. The concrete Number type is left to the implementation.
 */
public interface NumberReader {

    Number readNumber(JsonReader jsonReader);
}
