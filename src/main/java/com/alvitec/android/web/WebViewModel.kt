/*
 * Decides how a requested url is shown. On ViewCreated it parses the url, may fill the sid and
 * token query parameters from TextProvider, and checks the host against a JSON list of allowed
 * domains from remote config. It then emits exactly one effect: LoadPage, OpenCustomTab,
 * OpenBrowserInstead or NavigateHome. No state changes; all output goes through sendEffect.
 */
package com.alvitec.android.web

import appconfig.AppConfig
import app.text.provider.TextProvider
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import mvi.MviViewModel
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import webview.WebViewType

class WebViewModel constructor(
    private val cacheDataSource: TextProvider,
    private val config: AppConfig
) : MviViewModel<WebViewModel.ViewIntent, WebViewModel.Initial, WebViewModel.Effect>(Initial) {
    companion object

    object Initial

    sealed class Effect {
        data class LoadPage(val url: String) : Effect()
        data class OpenCustomTab(val url: String) : Effect()
        data class OpenBrowserInstead(val url: String) : Effect()
        object NavigateHome : Effect()
    }

    sealed class ViewIntent {
        data class ViewCreated(
            val url: String,
            val inAppParam: String,
            val webViewType: WebViewType?
        ) : ViewIntent()
    }

    override fun handleIntent(intent: ViewIntent) {
        when (intent) {
            is ViewIntent.ViewCreated -> {
                val defaultHttpUrl   = intent.url.toHttpUrlOrNull() ?: run {
                    sendEffect(Effect.NavigateHome)
                    return
                }
                val urlFormatBuilder = defaultHttpUrl.newBuilder()

                // setQueryParameter replaces any existing sid values. The need_secondary_id marker
                // itself stays in the url.
                if (defaultHttpUrl.queryParameterNames.contains("need_secondary_id") ||
                    defaultHttpUrl.queryParameterNames.contains("sid")
                ) urlFormatBuilder.setQueryParameter("sid", cacheDataSource.title)

                val httpUrl        = urlFormatBuilder.build()
                val whitelistProps = config.getRemoteConfig()
                    .lookup("app_whitelist_domain")

                if (runCatching {
                        Json.decodeFromString(ListSerializer(String.serializer()), whitelistProps).toSet()
                    }.getOrElse {
                            config.getLogger().logException(it)
                            emptySet()
                        }.contains(httpUrl.host)) {
                    // The non-WebView branches open this url, which never gets the token
                    // parameters.
                    val url = httpUrl.toString()
                    when (intent.webViewType) {
                        WebViewType.WEBVIEW -> {
                            val urlBuilder        = httpUrl.newBuilder()
                            // Only pages loaded in place get token and platform_name, and only
                            // when the url asks with need_token or token.
                            if (
                                httpUrl.queryParameterNames
                                    .contains("need_token") ||
                                httpUrl.queryParameterNames
                                    .contains("token")
                            ) {
                                urlBuilder.setQueryParameter("token", cacheDataSource.subtitle)
                                urlBuilder.setQueryParameter("platform_name", "android")
                            }
                            sendEffect(Effect.LoadPage(urlBuilder.build().toString()))
                        }
    
                        WebViewType.CUSTOM_TABS -> {
                            sendEffect(Effect.OpenCustomTab(url))
                        }
    
                        WebViewType.BROWSER -> {
                            sendEffect(Effect.OpenBrowserInstead(url))
                        }
    
                        // With no type, "0" opens the browser; "1" and any other value, including
                        // "", open a custom tab.
                        null -> when (intent.inAppParam) {
                            "0" -> sendEffect(Effect.OpenBrowserInstead(url))
                            "1" -> sendEffect(Effect.OpenCustomTab(url))
                            else -> sendEffect(Effect.OpenCustomTab(url))
                        }
                    }
                } else {
                    sendEffect(Effect.NavigateHome)
                }
            }
        }
    }
}
