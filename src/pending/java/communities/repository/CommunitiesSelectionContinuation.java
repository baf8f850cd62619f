/*
 * Holds state for the suspending getCommunitiesWithSelectionInformation in
 * CommunitiesRepositoryImpl. It keeps intermediate values between suspension points, and when
 * resumed it calls that method again with itself as the continuation.
 */
package communities.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(
    c = "com.torteria.communities_data.list.repository.CommunitiesRepositoryImpl",
    f = "CommunitiesRepositoryImpl.kt",
    l = {102, 103},
    m = "getCommunitiesWithSelectionInformation"
)
public final class CommunitiesSelectionContinuation extends ContinuationImpl {
    public Object pendingData;
    public Object selectionBuffer;
    public Object communitiesBuffer;
    public Object result;
    public int stateFlags;
    public final CommunitiesRepositoryImpl source;

    public CommunitiesSelectionContinuation(CommunitiesRepositoryImpl source, Continuation<? super CommunitiesSelectionContinuation> continuation) {
        super((Continuation) continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The resumed value is saved first, and OR sets the highest bit of stateFlags while
        // keeping the other bits; null is then passed as the method's second argument.
        this.stateFlags |= Integer.MIN_VALUE;
        return CommunitiesRepositoryImpl.getCommunitiesWithSelectionInformation(source, null, this);
    }
}
