/*
 * Loads the forms already displayed for the given SDK identity from storage and writes them into
 * the view model's state as displayedFormsInConversation.
 */
package app.conversation.screen

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel

internal class UpdateDisplayedFormsFromStorage(
    private val viewModel: ConversationScreenViewModel,
    private val currentSdkIdentity: String
) {

    suspend fun run() {
        val displayedFormsFromStorage =
            viewModel.conversationScreenRepository.getDisplayedFormsFromStorage(currentSdkIdentity)
        // The storage read completes before this update, and copy leaves every other state field
        // unchanged.
        viewModel.mutableState.update {
            it.copy(displayedFormsInConversation = displayedFormsFromStorage)
        }
    }
}
