/*
 * Gson type token keeping both String type arguments of the map at runtime.
 */
package db.types;

import java.util.Map;

public final class StringMap extends com.google.gson.reflect.TypeToken<Map<String, ? extends String>> { }
