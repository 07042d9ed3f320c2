/*
 * Turns the skip dialog's button clicks into tracking events. Close tracks the later click and
 * sends Dismiss; Continue only tracks the now click and sends no effect.
 */
package com.alvitec.android.personalization.campaign

import tracking2.DonasiOnboardingTracker
import mvi.MviViewModel

class SkipDialogViewModel(private val trackSkipDialog: DonasiOnboardingTracker) : MviViewModel<SkipDialogViewModel.Intent, SkipDialogViewModel.State, SkipDialogViewModel.Effect>(State()) {
    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.Close -> {
                trackSkipDialog.track(DonasiOnboardingTracker.Event.DonasiLaterClicked)
                sendEffect(Effect.Dismiss)
            }
            is Intent.Continue -> {
                trackSkipDialog.track(DonasiOnboardingTracker.Event.DonasiNowClicked)

            }
        }
    }

     /**
      * State carries no data; the view model only works through intents and effects.
      */
     class State

     sealed class Intent {
         object Close : Intent()
         object Continue : Intent()
     }

    sealed class Effect {
        object Dismiss : Effect()
    }
}
