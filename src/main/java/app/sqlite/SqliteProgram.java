/*
 * Binds parameter values by index into a compiled SQLite program; it extends Closeable.
 */
package app.sqlite;

import java.io.Closeable;

public interface SqliteProgram extends Closeable {

    void bindString(int i, String s);

    void bindNull(int i);

    void bindDouble(int i, double v);

    void bindLong(int i, long l);

    void bindBlob(int i, byte[] value);
}
