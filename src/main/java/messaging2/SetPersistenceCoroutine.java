package messaging2;

import scope.CoroutineScope;

import core.util.ResultKt;

import storage.PersistentStorage;

import continuation.Continuation2;

import intrinsics.CoroutineSingletons;

import suspending.DebugMetadata;
import suspending.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Suspend body that writes the captured persistence to storage. It never suspends.
 */
@DebugMetadata(c = "zendesk.messaging.android.internal.conversationslistscreen.conversation.cache.ConversationsListLocalStorageIOImpl$setConversationsListPersistence$2", f = "ConversationsListLocalStorageIOImpl.kt", l = {}, m = "invokeSuspend")
public final class SetPersistenceCoroutine extends SuspendLambda implements Function2 {
    public final ConversationsListPersistence value;
    public final ConversationsListLocalStorageIOImpl store;

    public SetPersistenceCoroutine(ConversationsListLocalStorageIOImpl store, ConversationsListPersistence persistence, Continuation2<? super SetPersistenceCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.store = store;
        this.value = persistence;
    }

    @Override
    @NotNull
    public final Continuation2<Unit> create(Object obj, @NotNull Continuation2<?> continuation) {
        // create copies store and value into a fresh instance, so each run has its own
        // continuation.
        return (Continuation2<Unit>) (Continuation2) new SetPersistenceCoroutine(this.store, this.value, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetPersistenceCoroutine) (Object) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before anything is written.
        ResultKt.throwIfFailure(obj);
        PersistentStorage persistentStorage = this.store.persistence;
        ConversationsListPersistence persistence = this.value;
        // The entry is stored under persistence.id. Reading it back needs that same id as the key
        // given to the getter.
        persistentStorage.set(persistence.id, persistence, ConversationsListPersistence.class);
        return Unit.INSTANCE;
    }
}
