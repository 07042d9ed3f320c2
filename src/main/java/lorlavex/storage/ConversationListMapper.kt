/*
 * Emits the fetched messages, or an empty list on failure, together with the source, then maps the
 * source field into conversation-updated events.
 */
package lorlavex.storage

import app.conversation.Message
import lorlavex.Result

internal fun favoriteRepositoryMsg(
    source: UserResult.MessagesFetched
): (ChoiceFieldStateUpdater.() -> Unit) = {
    val messages: List<Message> = source.messages.let {
        when (it) {
            is Result.Success -> it.value
            is Result.Failure -> emptyList()
        }
    }
    emit(FavoriteItem(messages, source))
    map(source.field, ConversationDtoFactory)
}
