/*
 * Keeps the suspended state of ProactiveMessagingRepository.initializeFilterOutCampaigns between
 * resumptions, with fields for a repository, a list of campaigns and an iterator alongside the
 * result and the label.
 */
package visittype;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "zendesk.android.internal.proactivemessaging.ProactiveMessagingRepository", f = "ProactiveMessagingRepository.kt", l = {47, 49, 52}, m = "initializeFilterOutCampaigns")
public final class InitializeFilterOutCampaignsContinuation extends ContinuationImpl {
    public ProactiveMessagingRepository repository;
    public List campaigns;
    public Iterator iterator;
    public Object result;
    public int labelState;
    public final ProactiveMessagingRepository outerRepository;

    public InitializeFilterOutCampaignsContinuation(ProactiveMessagingRepository repository, Continuation<? super InitializeFilterOutCampaignsContinuation> continuation) {
        super((Continuation) continuation);
        this.outerRepository = repository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks the state machine as resumed.
        this.labelState |= Integer.MIN_VALUE;
        // Enters the static function again with outerRepository and this continuation; the stored
        // label tells it where to continue, and its return value, suspension marker included, goes
        // straight back to the resumer.
        return ProactiveMessagingRepository.initializeFilterOutCampaigns(this.outerRepository, this);
    }
}
