/*
 * Creates a conversation from the action's page size and the provider's metadata, then reports it
 * together with the storage's current conversation, read after creation.
 */
package actionprocessor

import lorlavex.Result
import lorlavex.storage.UserAction
import lorlavex.storage.UserResult

suspend fun UserActionProcessor.processCreateConversation(
    action : UserAction.CreateConversation ) : UserResult {
    val conversation = repository.createConversation(action.pageSize, metadataProvider.getMetadata())
    return UserResult.ConversationCreated(
        Result.Success(conversation),
        repository.storage.currentConversation())
}
