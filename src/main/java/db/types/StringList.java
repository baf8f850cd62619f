/*
 * Gson type token keeping the String element type of the list at runtime.
 */
package db.types;

import java.util.List;

public final class StringList extends com.google.gson.reflect.TypeToken<List<? extends String>> { }
