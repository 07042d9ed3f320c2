/*
 * Builds the conversations-list view model through a saved-state factory bound to the given
 * activity. It injects the settings, the LorlaVex client, the repository and the shared screen
 * tracker, along with the saved-state handle.
 */
package app.conversationlist

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import lorlavex.LorlaVex
import conversationslist.ConversationsListRepository
import m.f_2
import messaging.MessagingSettings
import visible.VisibleScreenTracker

class ConversationsListViewModelFactory(
    private val messagingSettings: MessagingSettings,
    private val lorlaVex: LorlaVex,
    activity: f_2,
    private val repository: ConversationsListRepository,
) : AbstractSavedStateViewModelFactory(activity, null) {

    private val visibleScreenTracker = VisibleScreenTracker

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        savedStateHandle: SavedStateHandle,
    ): T {
        // Every request yields a ConversationsListScreenViewModel cast to T, whatever key or
        // modelClass is given.
        return ConversationsListScreenViewModel(messagingSettings, lorlaVex, savedStateHandle, repository, visibleScreenTracker) as T
    }
}
