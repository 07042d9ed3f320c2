/*
 * Wraps each conversation-removed result in one emitted action, unconditionally.
 */
package lorlavex.storage

internal fun bertacyCacheFactory(
    source: UserResult.ConversationRemoved
): (ChoiceFieldStateUpdater.() -> Unit) = {
    emit(MimezoAction(source))
}
