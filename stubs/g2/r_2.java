// Adapter: obfuscated name g2.r_2 = androidx.room.RoomDatabase (a = assertNotMainThread, b = assertNotSuspendingTransaction,
// i = beginTransaction, n = setTransactionSuccessful, j = endTransaction); hands on, no logic of its own.
// The app's database class extends room.RoomDatabase (a subclass of this), so every DAO constructor accepts it.
package g2;

import androidx.room.RoomDatabase;

public abstract class r_2 extends RoomDatabase {
    public r_2() {
        super();
    }

    public void a() {
        assertNotMainThread();
    }

    public void b() {
        assertNotSuspendingTransaction();
    }

    @SuppressWarnings("deprecation")
    public void i() {
        beginTransaction();
    }

    @SuppressWarnings("deprecation")
    public void n() {
        setTransactionSuccessful();
    }

    @SuppressWarnings("deprecation")
    public void j() {
        endTransaction();
    }
}
