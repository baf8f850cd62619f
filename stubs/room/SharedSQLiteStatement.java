// Adapter: invented name room.SharedSQLiteStatement = androidx.room.SharedSQLiteStatement (c = createQuery,
// a = acquire); hands on, no logic of its own.
package room;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class SharedSQLiteStatement extends androidx.room.SharedSQLiteStatement {
    public SharedSQLiteStatement(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    @Override
    protected String createQuery() {
        return c();
    }

    public SupportSQLiteStatement a() {
        return acquire();
    }
}
