/*
 * Emits nothing directly; only maps the selection's field into updated events.
 */
package lorlavex.storage

internal fun bekleFanActionCreator(
    source: UserResult.SelectionChanged
): (ChoiceFieldStateUpdater.() -> Unit) = {
    map(source.field, ConversationDtoFactoryCopy)
}
