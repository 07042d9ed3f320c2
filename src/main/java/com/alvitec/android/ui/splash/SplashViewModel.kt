/*
 * Decides where the app goes after the splash screen. Each intent from SplashActivity starts its
 * own work in viewModelScope: Start runs QuoteRetrieveCoroutine with this view model, links go to
 * UpdateUtm, ViewCreated starts a personalization check, and OnResume logs a screen_view event.
 * When the animation ends, it waits for that check, then emits exactly one navigation effect.
 * Force update is tried first, then home, then onboarding.
 */
package com.alvitec.android.ui.splash

import androidx.lifecycle.viewModelScope
import app.analytics3.UpdateUtm
import app.content.models.InitialPageState
import app.tracking2.FirebaseTracker
import app.user.usecase.GetInitialPageUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import mvi.MviViewModel
import personalization.domain.CheckZakatEligibility
import remoteconfig.RemoteConfigHolder
import user.usecase.ForceUpdateCheckUseCase

class SplashViewModel(
    private val getInitialPage: GetInitialPageUseCase,
    internal val splashQuote: RemoteConfigHolder,
    private val getPersonalizationState: CheckZakatEligibility,
    private val shouldForceUpdate: ForceUpdateCheckUseCase,
    private val trackSplashInteraction: FirebaseTracker,
    private val updateUtm: UpdateUtm
) :
    MviViewModel<SplashViewModel.Intent, SplashViewModel.Initial, SplashViewModel.Effect>(
        SplashViewModel.Initial()
    ) {

    /**
     * Has no fields, and the activity's render ignores it. All output travels through
     * effects.
     */
    class Initial

    sealed class Effect {
        data object ShowOnBoarding : Effect()
        data class UpdateQuote(val quote: String) : Effect()
        data object ShowHome : Effect()
        data object ShowForceUpdate : Effect()
    }

    sealed class Intent {
        object Start : Intent()
        data class ViewCreated(val deepLink: String?) : Intent()
        data class AnimationEnded(val hasDeepLink: Boolean) : Intent()
        data class OnResume(val activityName: String) : Intent()
        data class OnAppsFlyerDeeplinkReceived(val deepLink: String?) : Intent()
    }

    /**
     * Holds the Deferred from the latest ViewCreated; it stays null until then, and in that case
     * AnimationEnded does not wait.
     */
    private var job: Job? = null

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.Start -> viewModelScope.launch {
                startCoroutine()
            }
            is Intent.ViewCreated -> {
                val deepLink = intent.deepLink
                viewModelScope.launch {
                    onDeeplinkReceived(deepLink)
                }
                // Kept rather than fired and forgotten, so animationEndedCoroutine can join it
                // before it picks a destination.
                job = viewModelScope.async { viewCreatedCoroutine() }
            }
            is Intent.OnResume -> {
                val params = mapOf(
                    "screen_name" to "Splash screen",
                    "screen_class" to intent.activityName
                )
                trackSplashInteraction.firebaseAnalytics.logEvent("screen_view", params)
            }
            is Intent.AnimationEnded -> {
                val hasDeepLink = intent.hasDeepLink
                viewModelScope.launch {
                    animationEndedCoroutine(hasDeepLink)
                }
            }
            is Intent.OnAppsFlyerDeeplinkReceived -> {
                viewModelScope.launch {
                    onDeeplinkReceived(intent.deepLink)
                }
            }
        }
    }

    private suspend fun startCoroutine() {
        QuoteRetrieveCoroutine(this).run()
    }

    private suspend fun onDeeplinkReceived(deepLink: String?) {
        // A null link skips the update; links from both the launch-intent extra and AppsFlyer
        // arrive here.
        if (deepLink != null) updateUtm.execute(UpdateUtm.Params(deepLink))
    }

    private suspend fun viewCreatedCoroutine() {
        getPersonalizationState.execute(null)
    }

    private suspend fun animationEndedCoroutine(hasDeepLink: Boolean) {
        // Waits for the personalization check started by ViewCreated to end before the destination
        // is chosen; join returns at once if the check has already completed.
        job?.join()
        when {
            // Order matters: a required force update wins even when there is a deep link.
            // Otherwise, hasDeepLink true goes home without calling getInitialPage, because the ||
            // short-circuits. With hasDeepLink false, a Loaded page also gives ShowHome, and any
            // other page state gives ShowOnBoarding.
            shouldForceUpdate.execute(Unit) == ForceUpdateCheckUseCase.ForceUpdateResult.Required -> sendEffect(Effect.ShowForceUpdate)
            hasDeepLink || getInitialPage.execute(null) == InitialPageState.Loaded -> sendEffect(Effect.ShowHome)
            else -> sendEffect(Effect.ShowOnBoarding)
        }
    }

}
