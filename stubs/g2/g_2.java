// Adapter: obfuscated name g2.g_2 = androidx.room.CoroutinesRoom (c = execute, b = execute with a CancellationSignal);
// static forwarding, no logic of its own.
package g2;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class g_2 {
    private g_2() {
    }

    public static <R> Object c(RoomDatabase database, boolean inTransaction, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(database, inTransaction, callable, continuation);
    }

    public static <R> Object b(RoomDatabase database, boolean inTransaction, CancellationSignal cancellationSignal, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(database, inTransaction, cancellationSignal, callable, continuation);
    }
}
