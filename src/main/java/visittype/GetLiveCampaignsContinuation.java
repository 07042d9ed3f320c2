/*
 * Keeps the suspended state of ProactiveMessagingRepository.getLiveCampaigns so it can resume
 * after awaiting. The incoming value goes to result, the label is flagged, and the static function
 * is called again with outerRepository and this continuation.
 */
package visittype;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "zendesk.android.internal.proactivemessaging.ProactiveMessagingRepository", f = "ProactiveMessagingRepository.kt", l = {56, 62}, m = "getLiveCampaigns")
public final class GetLiveCampaignsContinuation extends ContinuationImpl {
    public ProactiveMessagingRepository repository;
    public Object result;
    public int labelState;
    // Set once in the constructor; the repository field above is separate and starts null.
    public final ProactiveMessagingRepository outerRepository;

    public GetLiveCampaignsContinuation(ProactiveMessagingRepository repository, Continuation<? super GetLiveCampaignsContinuation> continuation) {
        super((Continuation) continuation);
        this.outerRepository = repository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks the state machine as resumed.
        this.labelState |= Integer.MIN_VALUE;
        return ProactiveMessagingRepository.getLiveCampaigns(this.outerRepository, this);
    }
}
