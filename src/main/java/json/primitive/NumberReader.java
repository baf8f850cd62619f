/*
 * A single-method contract for reading a Number from a Gson JsonReader.
 */
package json.primitive;

import com.google.gson.stream.JsonReader;

public interface NumberReader {

    Number readNumber(JsonReader jsonReader);
}
