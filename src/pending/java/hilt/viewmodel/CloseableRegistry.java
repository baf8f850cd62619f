package hilt.viewmodel;

import android.os.Looper;

import app.login.o_2;

import java.util.HashSet;
import java.util.Set;

public final class CloseableRegistry implements uc.a_2, uc.c_2 {
    public final Set<ad.a_2> closeables = new HashSet<>();

    public void closeAll() {
        if (o_2.a == null) {
            o_2.a = Looper.getMainLooper().getThread();
        }
        // Listeners may only be notified on the main thread; that thread is looked up once and
        // cached in o_2.a.
        if (Thread.currentThread() != o_2.a) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        for (ad.a_2 listener : this.closeables) {
            listener.a();
        }
    }
}
