package db.types;

import java.util.Map;

/**
 * The subclass records Map<String, String> in metadata that getGenericSuperclass can read.
 */
public final class StringMap extends l6.a_2<Map<String, ? extends String>> { }
