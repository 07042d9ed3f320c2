/*
 * Turns CampaignAction values into ExtensionState transitions held in a state flow, and sends
 * one-shot Close effects over a channel. It starts Idle, with an empty back stack and with the URL
 * and size read from the saved state. LoadUrl is the one entry for loading: Refresh, Reload and
 * Back all end in it, and it decides whether the page being left goes onto the back stack. Back
 * pops that stack and reloads, or closes when the stack is empty.
 */
package velvelor

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import messaging.MessagingTheme

class VelveLorViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Missing saved-state keys fall back to "", so the first URL and size may be empty strings.
     */
    private val mutableState =
        MutableStateFlow<ExtensionState>(
            ExtensionState.Idle(
                backStack = emptyList(),
                url = savedStateHandle["VelveLorBottomSheetFragment.ARG_CONVERSATION_EXTENSION_URL"] ?: "",
                size = savedStateHandle["VelveLorBottomSheetFragment.ARG_CONVERSATION_EXTENSION_SIZE"] ?: "",
                messagingTheme = MessagingTheme.DEFAULT,
                title = ""
            )
        )

    /**
     * Seeded with the current value when it is built, so readers get a value before any collector
     * starts.
     */
    val state =
        mutableState
            .asStateFlow()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), mutableState.value)

    /**
     * A Channel() with no arguments has no buffer, so send waits for a collector; that is why each
     * send runs in a launched coroutine. receiveAsFlow gives each event to only one collector.
     */
    private val backChannel = Channel<VelveLorEffect>()
    val uiEvents = backChannel.receiveAsFlow()

    /**
     * Runs state changes in place; Back, Refresh and Reload call process again with a LoadUrl.
     * UpdateTitle stores "" when the title is null and keeps the phase through copy.
     */
    fun process(action: CampaignAction) {
        when (action) {
            is CampaignAction.LoadUrl -> {
                // Example: Success(url=A, stack=[]) then LoadUrl(B) gives Loading(B, [A]).
                // LoadUrl(A) from that Success, or any load from Loading, Idle or Error, leaves
                // the stack unchanged.
                mutableState.update { state ->
                    val newBackStack =
                        if (state is ExtensionState.Success && state.url != action.url) {
                            state.backStack + state.url // keep the page being left so Back can return to it
                        } else {
                            state.backStack
                        }

                    ExtensionState.Loading(
                        newBackStack,
                        action.url,
                        state.size,
                        state.messagingTheme,
                        state.title
                    )
                }
            }
            // Changes only the phase, whatever the current one is.
            CampaignAction.Loaded -> mutableState.update { state ->
                ExtensionState.Success(
                    state.backStack,
                    state.url,
                    state.size,
                    state.messagingTheme,
                    state.title
                )
            }
            is CampaignAction.WithdrawUiState -> {
                // Skips the update when the theme is unchanged. copy keeps the current phase.
                if (action.theme != state.value.messagingTheme) {
                    mutableState.update { state ->
                        state.copy(messagingTheme = action.theme)
                    }
                }
            }

            // Clears the title and keeps the back stack, so Back still works from an error.
            CampaignAction.ShowError -> mutableState.update { state ->
                ExtensionState.Error(
                    backStack = state.backStack,
                    url = state.url,
                    size = state.size,
                    messagingTheme = state.messagingTheme,
                    title = ""
                )
            }

            // Example: stack [A, B] on C. The stack becomes [A] and the state becomes Idle(B),
            // then LoadUrl(B) gives Loading(B, [A]). Going through Idle, not Success, keeps C off
            // the stack.
            CampaignAction.Back -> {
                val previousUrl = mutableState.value.backStack.lastOrNull()
                if (previousUrl != null) {
                    val backStack = mutableState.value.backStack.dropLast(1)
                    mutableState.update { state ->
                        ExtensionState.Idle(
                            backStack,
                            previousUrl,
                            state.size,
                            state.messagingTheme,
                            state.title
                        )
                    }
                    process(CampaignAction.LoadUrl(previousUrl))
                } else {
                    // With nothing to go back to, Back closes the screen, as Dismiss does.
                    viewModelScope.launch {
                        backChannel.send(VelveLorEffect.Close)
                    }
                }
            }

            CampaignAction.Dismiss -> viewModelScope.launch {
                backChannel.send(VelveLorEffect.Close)
            }

            CampaignAction.Refresh -> {
                // Reloading the same URL from Success does not push onto the stack.
                val url = mutableState.value.url
                process(CampaignAction.LoadUrl(url))
            }

            is CampaignAction.Reload -> {
                // Like Refresh, but a different URL from Success pushes the current page.
                process(CampaignAction.LoadUrl(action.url))
            }

            is CampaignAction.UpdateTitle -> mutableState.update { state ->
                state.copy(title = action.title ?: "")
            }
        }
    }
}
