/*
 * Reads the send-once campaign ids from persistent storage as a coroutine body and returns them as
 * a list, falling back to an empty list when nothing usable is stored. create makes a fresh copy
 * bound to the same storage, and invoke runs that copy at once with Unit. The body never suspends,
 * since every path returns a list directly.
 */
package visittype;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import storage.PersistentStorage;

@DebugMetadata(c = "zendesk.android.internal.proactivemessaging.ProactiveMessagingStorage$getSendOnceCampaignIds$2", f = "ProactiveMessagingStorage.kt", l = {}, m = "invokeSuspend")
public final class GetSendOnceCampaignIdsLambda extends SuspendLambda implements Function2 {
    public final ProactiveMessagingStorage storage;

    public GetSendOnceCampaignIdsLambda(ProactiveMessagingStorage storage, Continuation<? super GetSendOnceCampaignIdsLambda> continuation) {
        // Arity 2: the lambda takes a CoroutineScope and a continuation.
        super(2, (Continuation) continuation);
        this.storage = storage;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // A new instance for each start, so each run gets its own continuation state.
        GetSendOnceCampaignIdsLambda lambda = new GetSendOnceCampaignIdsLambda(this.storage, (Continuation) continuation);

        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetSendOnceCampaignIdsLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        List ids;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the lambda is resumed with a failed result, its exception is rethrown here before any
        // storage read.
        ResultKt.throwOnFailure(obj);
        PersistentStorage persistentStorage = this.storage.persistentStorage;
        // The class name picks which get call below is used for the storage key.
        String name = SendOnceCampaignIds.class.getName();
        Object stored;
        // Boxed primitive types are read through their primitive class.
        switch (name) {
            case "java.lang.Integer":
                stored = (SendOnceCampaignIds) persistentStorage.get(int.class, "ProactiveMessagingStorage.KEY_SEND_ONCE_CAMPAIGN_IDS");
                break;
            case "java.lang.Float":
                stored = (SendOnceCampaignIds) persistentStorage.get(float.class, "ProactiveMessagingStorage.KEY_SEND_ONCE_CAMPAIGN_IDS");
                break;
            case "java.lang.Boolean":
                stored = (SendOnceCampaignIds) persistentStorage.get(boolean.class, "ProactiveMessagingStorage.KEY_SEND_ONCE_CAMPAIGN_IDS");
                break;
            case "java.lang.Long":
                stored = (SendOnceCampaignIds) persistentStorage.get(long.class, "ProactiveMessagingStorage.KEY_SEND_ONCE_CAMPAIGN_IDS");
                break;
            default:
                // A non-primitive type is read by its own class under the same storage key.
                stored = persistentStorage.get(SendOnceCampaignIds.class, "ProactiveMessagingStorage.KEY_SEND_ONCE_CAMPAIGN_IDS");
                break;
        }
        // A null from get passes this cast and is handled by the check below.
        SendOnceCampaignIds sendOnceCampaignIds = (SendOnceCampaignIds) stored;
        // The result is the stored ids unless the record or its ids are null; in that case callers
        // get EmptyList rather than null.
        if (!(sendOnceCampaignIds == null || (ids = sendOnceCampaignIds.ids) == null)) {
            return ids;
        }
        return EmptyList.INSTANCE;
    }
}
