package com.alvitec.android.ui.deeplink

import androidx.lifecycle.viewModelScope
import app.deeplink2.CrashLogTask
import app.deeplink2.DeepLinkDelegate
import deeplink.DeepLinkLogCrashlyticsCoroutine
import deeplink.SupportedPaths
import kotlinx.coroutines.launch
import mvi.MviViewModel

class DeepLinkViewModel(
    private val deepLinkDelegate: DeepLinkDelegate,
    val fireCrashlyticsLog: CrashLogTask
) : MviViewModel<DeepLinkViewModel.DeepLinkIntent, DeepLinkViewModel.State, DeepLinkViewModel.DeepLinkEffect>(
    initialState = State(),
) {
    override fun handleIntent(intent: DeepLinkIntent) {
        when (intent) {
            is DeepLinkIntent.OpenDeepLink -> {
                val isUrlWeb = intent.scheme == "https" && listOf(
                    "m.charity.example",
                    "www.charity.example",
                    "charity.example"
                ).contains(intent.host)
                // This holds the whole URL string, not the URI query part.
                val query = intent.url

                if (isUrlWeb) {
                    if (intent.pathSegments.isNotEmpty()) {
                        val path = intent.pathSegments[0]

                        if (SupportedPaths.paths.contains(path)) {
                            val deeplink = "charityapp://urlweb?url=" + query
                            sendEffect(DeepLinkEffect.NavigateToSplashActivity(deeplink))
                            // Returning here skips the delegate check for wrapped links.
                            return
                        }
                    }
                    if (!deepLinkDelegate.isHandled(query)) {
                        sendEffect(DeepLinkEffect.NavigateToSplashActivity(null))
                        // Navigation is sent first, and logging runs in viewModelScope, so it ends
                        // if the view model is cleared.
                        viewModelScope.launch { DeepLinkLogCrashlyticsCoroutine(this@DeepLinkViewModel, query).run() }
                    } else {
                        sendEffect(DeepLinkEffect.NavigateToSplashActivity(query))
                    }
                } else {
                    if (!deepLinkDelegate.isHandled(query)) {
                        sendEffect(DeepLinkEffect.NavigateToSplashActivity(null))
                        viewModelScope.launch { DeepLinkLogCrashlyticsCoroutine(this@DeepLinkViewModel, query).run() }
                    } else {
                        sendEffect(DeepLinkEffect.NavigateToSplashActivity(query))
                    }
                }
            }
        }
    }

    sealed class DeepLinkIntent {
        class OpenDeepLink(
            val scheme: String?,
            val host: String?,
            val pathSegments: List<String>,
            query: String?,
            val url: String
        ) : DeepLinkIntent()
    }

    data class State(
        val id: String = ""
    )

    sealed class DeepLinkEffect {
        /**
         * The default of null lets the caller navigate without a link.
         */
        data class NavigateToSplashActivity(val deepLink: String? = null) : DeepLinkEffect()
    }
}
