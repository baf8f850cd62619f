// Adapter: obfuscated name g2.t_2 = androidx.room.RoomSQLiteQuery (a = acquire, P = bindNull, H = bindString, c = release).
// Holds the pooled query and hands each call on to it, no logic of its own.
package g2;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class t_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    private t_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static t_2 a(String sql, int argumentCount) {
        return new t_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void P(int index) {
        query.bindNull(index);
    }

    public void H(int index, String value) {
        query.bindString(index, value);
    }

    public void c() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
