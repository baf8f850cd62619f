// Adapter: invented name room.EntityDeletionOrUpdateAdapter = androidx.room.EntityDeletionOrUpdateAdapter
// (c = createQuery); hands on, no logic of its own.
package room;

import androidx.room.RoomDatabase;

public abstract class EntityDeletionOrUpdateAdapter<T> extends androidx.room.EntityDeletionOrUpdateAdapter<T> {
    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    @Override
    protected String createQuery() {
        return c();
    }
}
