/*
 * Names navigation destinations: the conversations list, or one conversation identified by its id.
 */
package app.conversationlist

interface NavigationTarget
{
    object ConversationsList : NavigationTarget

    data class ConversationScreen(val conversationId: String) : NavigationTarget
}
