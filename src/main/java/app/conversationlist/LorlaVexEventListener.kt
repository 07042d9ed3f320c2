/*
 * Forwards six kinds of LorlaVex events to the conversations list view model by running a
 * LorlaVexEventHandler for each of them, and ignores every other event.
 */
package app.conversationlist

import androidx.lifecycle.viewModelScope
import lorlavex.LorlaVexEvent
import lorlavex.LorlaVexListener
import kotlinx.coroutines.launch

internal class LorlaVexEventListener(
    private val viewModel: ConversationsListViewModel
) : LorlaVexListener {
    override fun onEvent(event: LorlaVexEvent) {
        when (event) {
            is LorlaVexEvent.MessageReceived,
            is LorlaVexEvent.ConversationUpdated,
            is LorlaVexEvent.TypingIndicator,
            is LorlaVexEvent.ParticipantAdded,
            is LorlaVexEvent.ParticipantRemoved,
            is LorlaVexEvent.ConnectionChanged -> {
                // Launching in viewModelScope ties the handling to the view model's lifetime, so
                // pending work is cancelled once it is cleared.
                viewModel.viewModelScope.launch {
                    LorlaVexEventHandler(event, viewModel)()
                }
            }

            else -> {
                // Do nothing.
            }
        }
    }
}
