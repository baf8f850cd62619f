/*
 * Function object that starts at most one debounced run of a callback at a time. When invoked, it
 * launches a DebounceCoroutine for the passed value, callback and debounce time, and keeps the
 * resulting Job in a Ref that it shares with that coroutine.
 */
package app.debounce;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class LoadOnceInvoker extends Lambda implements Function1 {
    public final Function1<Object, Unit> $callback;
    public final long $debounceTime;
    public final CoroutineScope $scope;
    public final Ref.ObjectRef<Job> $state;

    public LoadOnceInvoker(Ref.ObjectRef<Job> state, CoroutineScope coroutineScope, Function1<Object, Unit> callback, long debounceTime) {
        super(1);
        this.$state = state;
        this.$scope = coroutineScope;
        this.$callback = callback;
        this.$debounceTime = debounceTime;
    }

    // Launches the callback only while no job is held in the state
    @Override
    public Object invoke(Object obj) {
        Ref.ObjectRef<Job> state = this.$state;
        // While the Ref holds a Job, the new value is dropped, not queued. Unit is returned either
        // way.
        if (state.element == null) {
            state.element = uf.a_2.v(this.$scope, null, 0, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Unit>, Object>) (scope, continuation) -> new DebounceCoroutine(this.$callback, obj, this.$debounceTime, (Ref.ObjectRef) state).run(continuation), 3, null);
        }
        return Unit.INSTANCE;
    }
}
