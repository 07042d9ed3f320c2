/*
 * Turns help page events into tracking actions and one-off effects, and loads the topic list into
 * state. Chat, help center, help form and topic clicks log an action through trackHelp and then
 * send the navigation effect. Back, email and call clicks only send an effect. OnViewCreated
 * triggers the only state change.
 */
package com.alvitec.android.help.main

import androidx.lifecycle.viewModelScope
import com.alvitec.android.help.api.model.HelpTopic
import help.topics.HelpTopicsState
import kotlinx.coroutines.launch
import mvi.MviViewModel
import app.help2.HelpActionHandler
import app.help2.HelpActionHandler.HelpAction

class HelpViewModel(
    private val helpConfig: HelpTopicsState,
    private val trackHelp: HelpActionHandler,
): MviViewModel<HelpViewEvent, HelpViewModel.State, HelpEffect>(HelpViewModel.State()) {
    override fun handleIntent(intent: HelpViewEvent) {
        when(intent) {
            HelpViewEvent.BackToPreviousPageClicked -> sendEffect(HelpEffect.BackToPreviousPage)
            HelpViewEvent.ChatClicked -> {
                trackHelp.handle(HelpAction.StartChatClicked)
                sendEffect(HelpEffect.GoToChatPage)
            }
            HelpViewEvent.HelpCenterClicked -> {
                trackHelp.handle(HelpAction.HelpCenterClicked)
                sendEffect(HelpEffect.GoToHelpCenterPage)
            }
            HelpViewEvent.HelpFormClicked -> {
                trackHelp.handle(HelpAction.HelpFormClicked)
                sendEffect(HelpEffect.GoToHelpFormPage)
            }
            HelpViewEvent.EmailSupportClicked -> sendEffect(HelpEffect.EmailSupport)
            HelpViewEvent.AddressClicked -> Unit
            HelpViewEvent.CallSupportClicked -> sendEffect(HelpEffect.CallSupport)
            is HelpViewEvent.TopicListClicked -> {
                // The topic's title goes to tracking, while its urlLink drives the navigation.
                trackHelp.handle(HelpAction.TopicHelpClicked(intent.title))
                sendEffect(HelpEffect.GoToTopic(intent.urlLink))
            }
            // Each OnViewCreated starts a new load, and the load that finishes last sets the
            // state.
            HelpViewEvent.OnViewCreated -> fetchTopicList()
        }
    }

    private fun fetchTopicList() {
        viewModelScope.launch {
            val list = helpConfig.getTopics()
            // Chat is shown exactly when isLoaded returns true. This check runs after getTopics
            // has finished.
            val enableChat = helpConfig.isLoaded()
            updateState {
                copy(enableChat = enableChat, listTopics = list)
            }
        }
    }

    /**
     * The defaults hide chat and show no topics until fetchTopicList finishes. The same defaults
     * seed the screen's first frame.
     */
    data class State(
        val enableChat: Boolean = false,
        val listTopics: List<HelpTopic> = emptyList()
    )
}
