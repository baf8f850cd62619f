// Adapter: obfuscated name g2.v_2 = androidx.room.SharedSQLiteStatement (c = createQuery, a = acquire, d = release);
// hands on, no logic of its own.
package g2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.sqlite.e_2;

public abstract class v_2 extends SharedSQLiteStatement {
    public v_2(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    @Override
    protected String createQuery() {
        return c();
    }

    public e_2 a() {
        return new e_2(acquire());
    }

    public void d(e_2 statement) {
        release(statement.statement);
    }
}
