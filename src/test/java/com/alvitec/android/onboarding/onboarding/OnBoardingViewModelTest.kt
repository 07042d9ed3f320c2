package com.alvitec.android.onboarding.onboarding

import analytics4.EventSink
import android.location.Location
import android.os.Bundle
import app.onboarding2.OnboardingAnalyticsTracker
import org.junit.Assert.assertEquals
import org.junit.Test

class OnBoardingViewModelTest {
    private class RecordingSink : EventSink {
        val events = mutableListOf<String>()
        override fun logEvent(eventName: String, params: Map<String, Any>) { events += eventName }
        override fun logBundle(params: Bundle) {}
        override fun setUserProperties(properties: Map<String, Any>) {}
        override fun setLocation(location: Location) {}
        override fun logException(throwable: Throwable) {}
    }

    // The two buttons end onboarding differently and are told apart in the analytics.
    @Test
    fun nextAndSkipSendTheirOwnEffectAndEvent() {
        val cleverTap = RecordingSink()
        val firebase = RecordingSink()
        val appsFlyer = RecordingSink()
        val viewModel = OnBoardingViewModel(OnboardingAnalyticsTracker(cleverTap, firebase, appsFlyer))

        viewModel.handleIntent(OnBoardingViewModel.OnBoardingIntent.NextClicked)
        assertEquals(OnBoardingViewModel.OnBoardingEffect.Completed, viewModel.effects.value!!.takeOnce())

        viewModel.handleIntent(OnBoardingViewModel.OnBoardingIntent.SkipClicked)
        assertEquals(OnBoardingViewModel.OnBoardingEffect.Skipped, viewModel.effects.value!!.takeOnce())

        assertEquals(listOf("Enter clicked", "Start fundraise clicked"), cleverTap.events)
        assertEquals(listOf("login_start", "galangdana_start"), firebase.events)
        assertEquals(listOf("af_login_start", "af_galangdana_start"), appsFlyer.events)
    }
}
