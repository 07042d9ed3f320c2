/*
 * Drives the landing view model with intents and reads the browser URL from its effect LiveData,
 * draining the main looper after each intent so that posted work has run. The event sinks are
 * reflection proxies. Only the first of the tracker's three sinks records logged event names, so
 * the list shows what reached that sink alone.
 */
package com.alvitec.android.campaign.landing

import android.os.Looper
import analytics4.EventSink
import app.tracking.OnboardingTracker
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The fundraising landing page opens the registration form in the browser and tells CleverTap;
// the terms link opens the terms and tells CleverTap nothing.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CampaignLandingViewModelTest {
    /**
     * Names passed to logEvent on the recording sink, in call order.
     */
    private val cleverTapEvents = mutableListOf<String>()

    /**
     * Every call returns null; when record is true, each logEvent call also appends its first
     * argument as a String.
     */
    private fun sink(record: Boolean): EventSink =
        Proxy.newProxyInstance(EventSink::class.java.classLoader, arrayOf(EventSink::class.java)) { _, m, args ->
            if (record && m.name == "logEvent") cleverTapEvents += args[0] as String
            null
        } as EventSink

    /**
     * Only the first sink records; the second and third drop every call.
     */
    private val viewModel = CampaignLandingViewModel(OnboardingTracker(sink(true), sink(false), sink(false)))

    /**
     * The cast fails the test when the current effect is missing or is not OpenWebBrowser.
     */
    private fun openedUrl(): String =
        (viewModel.effects.value?.value as CampaignLandingViewModel.Effect.OpenWebBrowser).url

    @Test
    fun becomingAFundraiserOpensTheRegistrationAndTheTermsLinkOpensTheTerms() {
        viewModel.handleIntent(CampaignLandingViewModel.Intent.BecomeZenlavio)
        // Without idling, effects posted to the main thread would not be set yet.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(openedUrl().contains("/campaign/registration/"))
        assertEquals(listOf("Open web fundraise clicked"), cleverTapEvents)

        viewModel.handleIntent(CampaignLandingViewModel.Intent.OpenTerms)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(openedUrl().contains("Syarat-Ketentuan"))
        // The list is unchanged from the first step, so opening the terms logged nothing on the
        // recording sink.
        assertEquals(listOf("Open web fundraise clicked"), cleverTapEvents)
    }
}
