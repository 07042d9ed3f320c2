/*
 * Maps each of the landing screen's three intents to a tracking call and an OpenWebBrowser effect
 * with a fixed URL. Every branch launches the tracker in viewModelScope and sends the effect right
 * away without waiting, so the browser opens whether or not tracking has finished. State is an
 * empty class, so nothing is ever rendered from it, and the only output of this view model is
 * effects.
 */
package com.alvitec.android.campaign.landing

import com.alvitec.android.campaign.landing.CampaignLandingViewModel.Effect
import com.alvitec.android.campaign.landing.CampaignLandingViewModel.Intent
import com.alvitec.android.campaign.landing.CampaignLandingViewModel.State
import mvi.MviViewModel
import app.tracking.OnboardingTracker
import app.tracking.OnboardingTracker.OnboardingAction.AskAboutFundraise
import app.tracking.OnboardingTracker.OnboardingAction.FundraiseDismissed
import app.tracking.OnboardingTracker.OnboardingAction.OpenWebFundraise
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CampaignLandingViewModel(
    private val trackCampaignLandingInteraction: OnboardingTracker
) : MviViewModel<Intent, State, Effect>(State()) {

    override fun handleIntent(intent: Intent) {
        // Equality checks work here because each Intent is a singleton object; an intent that
        // matches none of them is ignored.
        when {
            intent == Intent.BecomeZenlavio -> {
                viewModelScope.launch { trackCampaignLandingInteraction.execute(OpenWebFundraise) }
                sendEffect(Effect.OpenWebBrowser("https://fundraise.example/campaign/registration/info?utm_source=%7BiOS/Android%7D&utm_medium=app&utm_campaign=new_zenlavio&utm_content=4230"))
            }
            intent == Intent.ChatWithBot -> {
                viewModelScope.launch { trackCampaignLandingInteraction.execute(AskAboutFundraise) }
                sendEffect(Effect.OpenWebBrowser("https://landbot.io/u/BOT_ID_PLACEHOLDER/index.html"))
            }
            intent == Intent.OpenTerms -> {
                viewModelScope.launch { trackCampaignLandingInteraction.execute(FundraiseDismissed) }
                sendEffect(Effect.OpenWebBrowser("https://helpcenter.example/hc/en-us/articles/360005344814-Syarat-Ketentuan"))
            }
        }
    }

    companion object {}

    /**
     * Sealed with a single case, so handleEffect only needs to check for OpenWebBrowser.
     */
    sealed class Effect {
        data class OpenWebBrowser(val url: String) : CampaignLandingViewModel.Effect()
    }

    sealed class Intent {
        object ChatWithBot : Intent()

        object BecomeZenlavio : Intent()

        object OpenTerms : Intent()
    }

    class State
}
