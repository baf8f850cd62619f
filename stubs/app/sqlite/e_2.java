// Adapter: obfuscated name app.sqlite.e_2 = androidx.sqlite.db.SupportSQLiteStatement (P = bindNull, H = bindString,
// J = executeUpdateDelete). Holds the statement Room hands out and hands each call on to it, no logic of its own.
package app.sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class e_2 {
    public final SupportSQLiteStatement statement;

    public e_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void P(int index) {
        statement.bindNull(index);
    }

    public void H(int index, String value) {
        statement.bindString(index, value);
    }

    public int J() {
        return statement.executeUpdateDelete();
    }
}
