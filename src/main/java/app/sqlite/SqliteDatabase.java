/*
 * Abstraction over a SQLite database connection. It covers SQL execution, compiled statements,
 * queries (raw strings or SqliteQuery objects, optionally with a cancellation signal) and
 * transaction control. It also exposes path, attached databases, open state and write-ahead
 * logging, and extends Closeable.
 */
package app.sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;

public interface SqliteDatabase extends Closeable {

    List<Pair<String, String>> getAttachedDatabases();

    void execSQL(String sql);

    SqliteStatement compileStatement(String sql);

    String getPath();

    boolean inTransaction();

    Cursor query(SqliteQuery query);

    boolean isWriteAheadLoggingEnabled();

    boolean isOpen();

    void beginTransaction();

    void execSQL(String sql, Object[] bindArgs);

    void endTransaction();

    Cursor query(SqliteQuery supportQuery, CancellationSignal cancellationSignal);

    void setTransactionSuccessful();

    void beginTransactionNonExclusive();

    Cursor query(String s);
}
