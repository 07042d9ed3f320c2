/*
 * Loads the blocked users and turns the result into a State that the activity renders. Load and
 * Retry follow the same path. The state is reset to Loading with an empty list, and the interactor
 * is called inside viewModelScope. The outcome then becomes Content with the mapped items, Empty,
 * or Error.
 */
package com.alvitec.android.mimezo.list.blockedusers

import androidx.lifecycle.viewModelScope
import mimezo.interactor.GetMimezoBlockedUsers
import kotlinx.coroutines.launch
import app.mimezo.epoxy.MimezoBlockedUserItem
import mvi.MviViewModel
import app.network.result.ApiState
import com.alvitec.android.mimezo.service.domain.model.MimezoBlockedUsers

class MimezoBlockedUsersViewModel(
    private val getBlockedUsers: GetMimezoBlockedUsers
) : MviViewModel<MimezoBlockedUsersViewModel.Intent, MimezoBlockedUsersViewModel.State, MimezoBlockedUsersViewModel.Effect>(
    State()
) {
    sealed class Intent {
        object Load : Intent()
        object Retry : Intent()
    }

    sealed class Effect
    sealed class DisplayState {
        object Loading : DisplayState()
        object Content : DisplayState()
        object Empty : DisplayState()
        object Error : DisplayState()
    }

    /**
     * The defaults are Loading with no items, which is also the state each new request starts
     * from.
     */
    data class State(
        val displayState: DisplayState = DisplayState.Loading,
        val blockedUserList: List<MimezoBlockedUserItem> = emptyList()
    )

    override fun handleIntent(intent: Intent) {
        when (intent) {
            Intent.Load, Intent.Retry -> {
                viewModelScope.launch {
                    // Builds a fresh State instead of copying, so items from an earlier load are
                    // cleared before the new request runs.
                    updateState {
                        State(DisplayState.Loading)
                    }
                    // executeInContext is passed null; any ApiState other than the three handled
                    // below leaves the state at Loading.
                    when (val result = getBlockedUsers.executeInContext(null)) {
                        is ApiState.SuccessState.DataState<MimezoBlockedUsers> -> {
                            // Maps each domain user to a list item, keeping fullname, secondaryId,
                            // blockedDate and doaId; a data result whose list is empty is then
                            // shown as Empty, the same as EmptyState.
                            val blockedUsers = result.data.blockedUserList.map { user ->
                                MimezoBlockedUserItem(
                                    user.fullname,
                                    user.secondaryId,
                                    user.blockedDate,
                                    user.doaId
                                )
                            }
                            if (blockedUsers.isEmpty()) {
                                updateState {
                                    copy(displayState = DisplayState.Empty)
                                }
                            } else {
                                updateState {
                                    State(DisplayState.Content, blockedUsers)
                                }
                            }
                        }
                        is ApiState.SuccessState.EmptyState -> {
                            updateState {
                                copy(displayState = DisplayState.Empty)
                            }
                        }
                        is ApiState.ErrorState -> {
                            updateState {
                                copy(displayState = DisplayState.Error)
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

}
