/*
 * Checks that DeepLinkViewModel, given a link its registry's one route handles, hands the whole
 * link to the splash as its effect.
 */
package com.alvitec.android.ui.deeplink

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import app.deeplink.DeepLinkKind
import app.deeplink2.BaseRegistry
import app.deeplink2.CrashLogTask
import app.deeplink2.DeepLinkDelegate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkViewModelTest {
    /**
     * The builder only copies the extras into an intent, since the test checks the effect and
     * launches nothing.
     */
    private val route = DeepLinkKind.Direct("charityapp://campaign/{id}") { context, extras ->
        Intent(context, Activity::class.java).putExtras(extras)
    }

    // A link that a route handles goes on to the splash screen unchanged.
    @Test
    fun handledLinkIsHandedToTheSplash() {
        val viewModel = DeepLinkViewModel(DeepLinkDelegate(BaseRegistry(listOf(route))), CrashLogTask())
        val link = "charityapp://campaign/42?utm_source=push"
        val uri = Uri.parse(link)
        // For this link Uri gives scheme charityapp, host campaign, path segments [42] and query
        // utm_source=push, passed beside the raw string.
        viewModel.handleIntent(
            DeepLinkViewModel.DeepLinkIntent.OpenDeepLink(uri.scheme, uri.host, uri.pathSegments, uri.query, link)
        )
        // The expected link keeps its query, so nothing is stripped on the way.
        assertEquals(
            DeepLinkViewModel.DeepLinkEffect.NavigateToSplashActivity(link),
            viewModel.effects.value!!.takeOnce(),
        )
    }
}
