/*
 * Returns a copy of the state captured at construction and ignores the state passed in.
 */
package app.conversationlist

internal class StateCopy(
    private val state: ConversationsListScreenState
) {
    internal operator fun invoke(
        it: ConversationsListScreenState
    ): ConversationsListScreenState =
        state.copy()
}
