/*
 * Removes a job ad by id through the jobs repository held here, wrapped as a coroutine call whose
 * result is Unit.
 */
package database;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import jobs.repository.JobsRepository;

public final class SuspendDelegate {
    public final JobsRepository delegate;

    // Both variants keep the same repository.
    public SuspendDelegate(JobsRepository repository, int mode) {
        if (1 != mode) {
            this.delegate = repository;
        } else {
            this.delegate = repository;
        }
    }

    public Object dispatch(String id, Continuation<? super Unit> continuation) {
        Object result = this.delegate.removeJobAd(id, continuation);
        // A suspending repository call returns the COROUTINE_SUSPENDED marker, and that marker
        // must be passed back so the caller suspends; any other result is dropped and Unit is
        // returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
