/*
 * Collects listeners to notify when one view model is cleared, serving as both lifecycle types
 * Hilt expects. HiltViewModelFactory makes one per view model and registers closeAll on it, so
 * clearing the view model calls onCleared on every listener.
 */
package hilt.viewmodel;

import android.os.Looper;

import app.login.o_2;

import java.util.HashSet;
import java.util.Set;

public final class CloseableRegistry implements dagger.hilt.android.ActivityRetainedLifecycle, dagger.hilt.android.ViewModelLifecycle {
    /**
     * A set, so adding the same listener twice registers it once.
     */
    public final Set<dagger.hilt.android.lifecycle.RetainedLifecycle.OnClearedListener> closeables = new HashSet<>();

    @Override
    public void addOnClearedListener(dagger.hilt.android.lifecycle.RetainedLifecycle.OnClearedListener listener) {
        this.closeables.add(listener);
    }

    @Override
    public void removeOnClearedListener(dagger.hilt.android.lifecycle.RetainedLifecycle.OnClearedListener listener) {
        this.closeables.remove(listener);
    }

    public void closeAll() {
        // The main looper's thread is looked up once and cached in o_2.a, so later calls only
        // compare threads.
        if (o_2.a == null) {
            o_2.a = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != o_2.a) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        // Listeners run in HashSet order, which is unspecified.
        for (dagger.hilt.android.lifecycle.RetainedLifecycle.OnClearedListener listener : this.closeables) {
            listener.onCleared();
        }
    }
}
