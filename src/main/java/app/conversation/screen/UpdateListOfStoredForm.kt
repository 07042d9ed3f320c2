/*
 * Hands a form field with its submitted status, the id of the conversation it was shown in, and
 * the current SDK identity to the repository to update the stored form.
 */
package app.conversation.screen

import zendesk.ui.android.conversation.form.DisplayedField
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel

internal class UpdateListOfStoredForm(
    private val viewModel: ConversationScreenViewModel,
    private val formWithSubmittedStatus: DisplayedField,
    private val displayedInConversationId: String,
    private val currentSdkIdentity: String
) {
    /**
     * Only forwards the call; any storage rules live in updateStoredForm.
     */
    suspend fun run() {
        viewModel.conversationScreenRepository.updateStoredForm(
            formWithSubmittedStatus,
            displayedInConversationId,
            currentSdkIdentity
        )
    }
}
