/*
 * A compiled, bindable statement run either as an update/delete or as an insert.
 */
package app.sqlite;

public interface SqliteStatement extends SqliteProgram {

    int executeUpdateDelete();

    long executeInsert();
}
