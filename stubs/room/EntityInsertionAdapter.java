// Adapter: invented name room.EntityInsertionAdapter = androidx.room.EntityInsertionAdapter (c = createQuery,
// f = insert(Iterable), h = insertAndReturnId); hands on, no logic of its own.
package room;

import androidx.room.RoomDatabase;

public abstract class EntityInsertionAdapter<T> extends androidx.room.EntityInsertionAdapter<T> {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    @Override
    protected String createQuery() {
        return c();
    }

    public final void f(Iterable<? extends T> entities) {
        insert(entities);
    }

    public final long h(T entity) {
        return insertAndReturnId(entity);
    }
}
