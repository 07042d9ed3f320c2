/*
 * Suspend lambda that reads a ConversationsListPersistence from the store's PersistentStorage
 * under a key given by the caller. It chooses the lookup type from the target class name, with
 * separate paths for boxed primitive names that pass the primitive class instead. It returns
 * without suspending.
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
 * Two-parameter suspend lambda that holds the storage owner and the key, so create can rebuild it
 * for each new continuation.
 */
@DebugMetadata(c = "zendesk.messaging.android.internal.conversationslistscreen.conversation.cache.ConversationsListLocalStorageIOImpl$getConversationsListPersistence$2", f = "ConversationsListLocalStorageIOImpl.kt", l = {}, m = "invokeSuspend")
public final class GetPersistenceCoroutine extends SuspendLambda implements Function2 {
    public final String key;
    public final ConversationsListLocalStorageIOImpl store;

    public GetPersistenceCoroutine(ConversationsListLocalStorageIOImpl store, String key, Continuation<? super GetPersistenceCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.store = store;
        this.key = key;
    }

    // Ignores the scope argument and returns a new instance with the same store and key.
    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetPersistenceCoroutine(this.store, this.key, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates the instance and runs it at once, starting it with Unit.
        return ((GetPersistenceCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The storage is the persistence field of the owning ConversationsListLocalStorageIOImpl.
        PersistentStorage persistentStorage = this.store.persistence;
        String key = ConversationsListPersistence.class.getName();
        int hashCode = key.hashCode();
        String key2 = this.key;
        // Each constant is first compared with the name's hash and then confirmed by equals
        // against one boxed-type name. The name here is the fully qualified messaging2
        // ConversationsListPersistence class name, so none of the equals checks pass and control
        // reaches the final get.
        if (hashCode != -2056817302) {
            if (hashCode != -527879800) {
                if (hashCode != 344809556) {
                    if (hashCode == 398795216 && key.equals("java.lang.Long")) {
                        return (ConversationsListPersistence) persistentStorage.get(Long.TYPE, key2);
                    }
                } else if (key.equals("java.lang.Boolean")) {
                    return (ConversationsListPersistence) persistentStorage.get(Boolean.TYPE, key2);
                }
            } else if (key.equals("java.lang.Float")) {
                return (ConversationsListPersistence) persistentStorage.get(Float.TYPE, key2);
            }
        } else if (key.equals("java.lang.Integer")) {
            return (ConversationsListPersistence) persistentStorage.get(Integer.TYPE, key2);
        }
        // Reads whatever is stored under key2, with ConversationsListPersistence as the requested
        // type, and returns it as the result of the suspend call.
        return persistentStorage.get(ConversationsListPersistence.class, key2);
    }
}
