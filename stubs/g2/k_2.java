// Adapter: obfuscated name g2.k_2 = androidx.room.EntityInsertionAdapter (c = createQuery, e = bind, f = insert(Iterable),
// g = insert(entity)); hands on, no logic of its own.
package g2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.sqlite.e_2;

public abstract class k_2<T> extends EntityInsertionAdapter<T> {
    public k_2(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    public abstract void e(e_2 statement, T entity);

    @Override
    protected String createQuery() {
        return c();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        e(new e_2(statement), entity);
    }

    public final void f(Iterable<? extends T> entities) {
        insert(entities);
    }

    public final void g(T entity) {
        insert(entity);
    }
}
