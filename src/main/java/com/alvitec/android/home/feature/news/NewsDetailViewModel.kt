/*
 * Holds the state and handles the actions of the news detail screen on an MVI base class.
 * handleIntent maps each Intent to analytics events, state updates, coroutines in viewModelScope
 * or navigation effects. The screen reads State through the base class and snackbar messages
 * through snackBarEffects. ViewCreated fills the state; intents handled before it see a blank
 * campaign id, title and URL.
 */
package com.alvitec.android.home.feature.news

import androidx.lifecycle.viewModelScope
import campaign.interactor.GetCampaignFlag
import campaign.interactor.LoveCampaignUseCase
import campaign.interactor.ShareCampaignUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import mvi.MviViewModel
import mvi.OnceValueHolder
import app.common.resource.StringResources
import analytics5.NewsTracker
import app.user.repository.PaymentRepository

class NewsDetailViewModel(
    internal val loveCampaign: LoveCampaignUseCase,
    internal val isCampaignLoved: GetCampaignFlag,
    internal val getShareableLink: ShareCampaignUseCase,
    internal val userRepository: PaymentRepository,
    internal val newsTracker: NewsTracker,
    internal val resourceProvider: StringResources
) :
    MviViewModel<NewsDetailViewModel.Intent, NewsDetailViewModel.State, NewsDetailViewModel.NavigationEffect>(
        State()
    ) {

    // One-shot messages consumed by the screen
    val snackBarEffects = MutableStateFlow<OnceValueHolder<Effect>?>(null)

    /**
     * Replaces the flow value with a new holder, which the screen unwraps with takeOnce.
     */
    internal fun sendEffect(effect: Effect.ShowSnackBar) {
        snackBarEffects.value = OnceValueHolder(effect)
    }


    /**
     * Blank defaults let the view model and the screen start before ViewCreated supplies real
     * values.
     */
    data class State(
        val campaignId: String = "",
        val title: String = "",
        val url: String = "",
        val isCampaignLoved: Boolean = false
    )

    sealed interface Effect {
        data class ShowSnackBar(val message: String) : Effect
    }

    /**
     * Sent for navigation the screen host must perform; ShareContent carries the text to share.
     */
    sealed interface NavigationEffect {
        data object GoToCampaign : NavigationEffect
        data object NavigateBack : NavigationEffect
        data class ShareContent(val content: String) : NavigationEffect
    }

    sealed interface Intent {
        data object OnLoveClick : Intent
        data object OnShareClick : Intent
        data object OnDonateAgainClick : Intent
        data object OnBackPressed : Intent
        data class ViewCreated(
            val campaignId: String,
            val title: String,
            val url: String
        ) : Intent
    }

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.ViewCreated -> {
                // Tracks with the intent's title because the state has not been updated yet at
                // this point.
                newsTracker(NewsTracker.Event.NewsViewed(intent.title))
                updateState { copy(campaignId = intent.campaignId, title = intent.title, url = intent.url) }
                // The loved-status fetch runs asynchronously, started only after the state already
                // holds the new campaign.
                viewModelScope.launch { onFetchLovedStatus(intent.campaignId) }
            }
            is Intent.OnShareClick -> viewModelScope.launch { onShareCampaignClick() }
            is Intent.OnLoveClick -> viewModelScope.launch { onLoveClick() }
            is Intent.OnDonateAgainClick -> {
                // Reads the title from state, so it is blank if ViewCreated has not been handled.
                newsTracker(NewsTracker.Event.NewsDonationClick(state.title))
                // Resolves to a sendEffect that takes a NavigationEffect, not the snackbar
                // overload declared above.
                sendEffect(NavigationEffect.GoToCampaign)
            }
            is Intent.OnBackPressed -> sendEffect(NavigationEffect.NavigateBack)
        }
    }
}
