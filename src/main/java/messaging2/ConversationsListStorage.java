package messaging2;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

/**
 * Reads persistence by a string key and writes it back. Both are suspend-style calls that complete
 * through the continuation.
 */
public interface ConversationsListStorage {
    public Object getConversationsListPersistence(@NotNull String str, @NotNull Continuation continuation);

    public Object setConversationsListPersistence(@NotNull ConversationsListPersistence persistence, @NotNull Continuation continuation);
}
