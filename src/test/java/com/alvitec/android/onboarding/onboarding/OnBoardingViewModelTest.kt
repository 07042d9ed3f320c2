/*
 * Checks that Next and Skip give different one-shot effects and different analytics events. Three
 * recording sinks are handed to the tracker, so the test can read the event names each sink
 * received. Each effect is taken right after its intent, but the event lists are only compared at
 * the end, so their order across both taps is checked too.
 */
package com.alvitec.android.onboarding.onboarding

import app.onboarding2.OnboardingAnalyticsTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import testsupport.RecordingEventSink

class OnBoardingViewModelTest {
    // The two buttons end onboarding differently and are told apart in the analytics.
    @Test
    fun nextAndSkipSendTheirOwnEffectAndEvent() {
        // One sink is given for each of the tracker's three slots, in the order cleverTap,
        // firebase, appsFlyer.
        val cleverTap = RecordingEventSink()
        val firebase = RecordingEventSink()
        val appsFlyer = RecordingEventSink()
        val viewModel = OnBoardingViewModel(OnboardingAnalyticsTracker(cleverTap, firebase, appsFlyer))

        viewModel.handleIntent(OnBoardingViewModel.OnBoardingIntent.NextClicked)
        assertEquals(OnBoardingViewModel.OnBoardingEffect.Completed, viewModel.effects.value!!.takeOnce())

        viewModel.handleIntent(OnBoardingViewModel.OnBoardingIntent.SkipClicked)
        assertEquals(OnBoardingViewModel.OnBoardingEffect.Skipped, viewModel.effects.value!!.takeOnce())

        // Next is sent first, so each list has its Next event name first and its Skip event name
        // second.
        assertEquals(listOf("Enter clicked", "Start fundraise clicked"), cleverTap.names)
        assertEquals(listOf("login_start", "galangdana_start"), firebase.names)
        assertEquals(listOf("af_login_start", "af_galangdana_start"), appsFlyer.names)
    }
}
