// Adapter: invented name app.sqlite.SqliteQuery (beside the tree's SqliteDatabase/SqliteProgram/SqliteStatement
// copies) = androidx.sqlite.db.SupportSQLiteQuery; holds no members of its own.
package app.sqlite;

public interface SqliteQuery extends androidx.sqlite.db.SupportSQLiteQuery {
}
