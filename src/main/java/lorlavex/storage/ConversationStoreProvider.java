/*
 * Lazily builds a ConversationRecord from the conversation inside the source's successful result;
 * the result is read only when invoke runs.
 */
package lorlavex.storage;

import app.conversation.Conversation;

import lorlavex.Result;
import lorlavex.StoredEntries;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConversationStoreProvider extends Lambda implements Function0 {
    public final ConversationSource $source;

    public ConversationStoreProvider(ConversationSource conversationSource) {
        super(0);
        this.$source = conversationSource;
    }

    @Override
    public final Object invoke() {
        // Throws ClassCastException unless source.result is a Result.Success whose value is a
        // Conversation.
        return new StoredEntries.ConversationRecord((Conversation) ((Result.Success) this.$source.result).value);
    }
}
