/*
 * Suspend lambda that writes one ConversationsListPersistence into the store's PersistentStorage,
 * keyed by the value's own id, then returns Unit without suspending.
 */
package messaging2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import storage.PersistentStorage;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Captures the store and the value so create can make a new instance for another continuation.
 */
@DebugMetadata(c = "zendesk.messaging.android.internal.conversationslistscreen.conversation.cache.ConversationsListLocalStorageIOImpl$setConversationsListPersistence$2", f = "ConversationsListLocalStorageIOImpl.kt", l = {}, m = "invokeSuspend")
public final class SetPersistenceCoroutine extends SuspendLambda implements Function2 {
    public final ConversationsListPersistence value;
    public final ConversationsListLocalStorageIOImpl store;

    public SetPersistenceCoroutine(ConversationsListLocalStorageIOImpl store, ConversationsListPersistence persistence, Continuation<? super SetPersistenceCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.store = store;
        this.value = persistence;
    }

    // Ignores the scope argument; only the continuation differs in the copy, while the store and
    // value stay the same.
    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetPersistenceCoroutine(this.store, this.value, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates the instance and runs it at once, with Unit as the initial result.
        return ((SetPersistenceCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure delivered as the resume value is rethrown here, before anything is written.
        ResultKt.throwOnFailure(obj);
        PersistentStorage persistentStorage = this.store.persistence;
        ConversationsListPersistence persistence = this.value;
        // The id becomes the storage key, the same kind of string that GetPersistenceCoroutine
        // passes to its class-based get, so reading the value back needs that id.
        persistentStorage.set(persistence.id, persistence, ConversationsListPersistence.class);
        return Unit.INSTANCE;
    }
}
