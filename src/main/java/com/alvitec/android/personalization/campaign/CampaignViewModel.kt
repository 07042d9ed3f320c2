/*
 * Drives the campaign screen as an MVI view model: intents arrive through handleIntent, the state
 * starts as the default State (Loading, empty list, empty message), and one-off effects go out
 * through sendEffect. Load and Retry each start a new CampaignViewCreatedCollector in
 * viewModelScope and hand it this instance. Skip tracks the later click and asks the screen to
 * show the skip dialog.
 */
package com.alvitec.android.personalization.campaign

import androidx.lifecycle.viewModelScope
import app.common.resource.StringResources
import campaign.interactor.GetPrelistedCategories
import mvi.MviViewModel
import personalization.di.PersonalizationCampaignItemViewModel as CampaignItem
import tracking2.PersonalizationTracker
import kotlinx.coroutines.launch

/**
 * These two dependencies are internal, so code in the same module, such as the collector given
 * this view model, can reach them.
 */
class CampaignViewModel(internal val getPrelistedCampaign: GetPrelistedCategories,
                        private val trackPersonalization: PersonalizationTracker,
                        internal val resourceProvider: StringResources) : MviViewModel<CampaignViewModel.Intent, CampaignViewModel.State, CampaignViewModel.Effect>(State()) {

    override fun handleIntent(intent: Intent) {
        when(intent) {
            is Intent.Load -> {
                // The coroutine runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                viewModelScope.launch { CampaignViewCreatedCollector(this@CampaignViewModel).collect() }
            }
            is Intent.Retry -> {
                viewModelScope.launch { CampaignViewCreatedCollector(this@CampaignViewModel).collect() }
            }
            is Intent.Skip -> {
                trackPersonalization.track(PersonalizationTracker.Event.LaterClicked)
                sendEffect(Effect.ShowSkipDialog)
            }
        }
    }

    data class State(
            val displayState: DisplayState = DisplayState.Loading,
            val campaignList: MutableList<CampaignItem> = mutableListOf(),
            val errorMessage: String = ""
    ) {
        /**
         * The activity's render shows exactly one of the error view, the loading shimmer or the
         * content for each of these four cases.
         */
        sealed class DisplayState {
            object Content : DisplayState()
            object ErrorHome : DisplayState()
            object Error : DisplayState()
            object Loading : DisplayState()
        }
    }


    sealed class Intent {
        object Load : Intent()
        object Skip : Intent()
        object Retry : Intent()
    }

    sealed class Effect {
        object ShowSkipDialog : Effect()
        object Finish : Effect()
    }


}
