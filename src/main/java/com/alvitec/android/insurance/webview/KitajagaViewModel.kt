/*
 * Turns user intents from a web page screen into state changes and one-off effects. Url intents
 * are parsed and accepted only for https urls whose host matches an allow-list. Accepted urls go
 * to updateUriWithToken, which shows loading, fetches an exchange token on the IO dispatcher and
 * appends it as auth_token before switching to the webview. The url sent to the exchange is
 * remembered so a retry can repeat it. Close and back only open a confirm dialog; confirming it
 * emits the close effect.
 */
package com.alvitec.android.insurance.webview

import analytics4.EventSink
import androidx.lifecycle.viewModelScope
import app.common.resource.StringResources
import app.insurance2.ExchangeTokenFailed
import app.insurance2.InsuranceToken
import app.insurance2.InsuranceProvider
import com.alvitec.android.insurance.R
import com.alvitec.android.insurance.webview.KitajagaViewModel.Effect
import com.alvitec.android.insurance.webview.KitajagaViewModel.State
import com.alvitec.android.insurance.webview.KitajagaViewModel.SupportersState
import insurance.usecase.membership.PurchaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mvi.MviViewModel
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class KitajagaViewModel(
    private val getExchangeToken: PurchaseUseCase,
    private val crashAnalytics: EventSink,
    private val resourceProvider: StringResources,
    private val ioDispatcher: CoroutineDispatcher,
    private val appVersion: String,
) : MviViewModel<SupportersState, State, Effect>(State()) {

    /**
     * The reducer receives the current State and returns its replacement, usually a copy with one
     * field changed.
     */
    private fun setState(reducer: (State) -> State) = updateState(reducer)

    override fun handleIntent(intent: SupportersState) {
        when (intent) {
            is SupportersState.OnCloseClicked -> {
                setState { it.copy(isShowConfirmDialog = true) }
            }
            is SupportersState.OnRetryClicked -> {
                // Retry reuses the last url sent to the token exchange. With none, nothing happens.
                lastRequestedUrl?.run {
                    updateUriWithToken(this)
                }
            }
            is SupportersState.OnBackedPressed -> {
                // Back behaves like close, so leaving the page always needs OnCloseConfirmDialog.
                setState { it.copy(isShowConfirmDialog = true) }
            }
            SupportersState.OnDismissConfirmDialog -> {
                setState { it.copy(isShowConfirmDialog = false) }
            }
            SupportersState.OnCloseConfirmDialog -> {
                sendEffect(Effect.ClosePage)
            }
            SupportersState.OnShareClicked -> {
                sendEffect(Effect.ShareLink())
            }
            is SupportersState.LoadUrlWithParams -> {
                // toHttpUrl throws IllegalArgumentException on a malformed url; the catch below
                // shows a toast and logs it, leaving the state unchanged.
                try {
                    val httpUrl = intent.url.toHttpUrl()
                        .newBuilder()
                        .also { urlBuilder ->
                            intent.queryParams.keys.forEach { key ->
                                urlBuilder.addQueryParameter(
                                    name = key,
                                    value = intent.queryParams[key].orEmpty(),
                                )
                            }
                            urlBuilder.addQueryParameter("platform", "android")
                            urlBuilder.addQueryParameter("version", appVersion)
                        }.build()
                    val isAllowed = httpUrl.isHttps &&
                        httpUrl.host.let { host -> allowedHosts.any { regex -> regex.matches(host) } }
                    if (isAllowed) {
                        updateUriWithToken(httpUrl)
                    } else {
                        setState { it.copy(displayState = State.DisplayState.ShowError) }
                    }
                } catch (error: IllegalArgumentException) {
                    sendEffect(Effect.ShowToast(resourceProvider.getString(R.string.kitajaga_default_error_message)))
                    crashAnalytics.logException(error)
                }
            }
            is SupportersState.LoadUrl -> {
                // Unlike LoadUrlWithParams, a null or unparsable url is ignored with no state
                // change or toast, and no platform or version params are added.
                intent.url?.let { url ->
                    url.toHttpUrlOrNull()
                        ?.let { urlWithToken ->
                            val isAllowed = urlWithToken.isHttps &&
                                urlWithToken.host.let { host -> allowedHosts.any { regex -> regex.matches(host) } }
                            if (isAllowed) {
                                updateUriWithToken(httpUrl = urlWithToken)
                            } else {
                                setState { it.copy(displayState = State.DisplayState.ShowError) }
                            }
                        }
                }
            }
        }
    }

    /**
     * Holds the url without the token, so a retry builds on a clean url.
     */
    private var lastRequestedUrl: HttpUrl? = null

    private fun updateUriWithToken(httpUrl: HttpUrl) {
        lastRequestedUrl = httpUrl
        // Loading is set before the coroutine starts, so the UI switches at once.
        setState { it.copy(displayState = State.DisplayState.Loading) }
        viewModelScope.launch {
            // The exchange runs off the main thread; its result is then matched as InsuranceToken
            // or ExchangeTokenFailed.
            val params = withContext(ioDispatcher) {
                getExchangeToken.execute(InsuranceProvider.REWARD)
            }

            when (params) {
                is InsuranceToken -> {
                    // newBuilder works on a copy, so auth_token goes only into the displayed url
                    // and repeated retries don't stack it on lastRequestedUrl.
                    val urlWithToken: HttpUrl = httpUrl.newBuilder()
                        .addQueryParameter("auth_token", params.accessToken)
                        .build()
                    setState { it.copy(httpUrl = urlWithToken, displayState = State.DisplayState.ShowWebview) }
                }

                is ExchangeTokenFailed -> {
                    // On failure httpUrl keeps its previous value; only displayState changes.
                    setState { it.copy(displayState = State.DisplayState.ShowError) }
                }
            }
        }
    }

    /**
     * One-shot events sent through sendEffect rather than kept in State.
     */
    sealed class Effect {
        data object ClosePage : Effect()
        data class ShowToast(val message: String) : Effect()
        /**
         * OnShareClicked uses this default url.
         */
        data class ShareLink(
            val url: String = "https://links.example/share/social",
        ) : Effect()
    }

    /**
     * Starts as Loading with no url until an exchange succeeds.
     */
    data class State(
        val httpUrl: HttpUrl? = null,
        val displayState: DisplayState = DisplayState.Loading,
        val isShowConfirmDialog: Boolean = false,
    ) {
        sealed class DisplayState {
            data object Loading : DisplayState()
            data object ShowWebview : DisplayState()
            data object ShowError : DisplayState()
        }
    }

    /**
     * Intents passed to handleIntent.
     */
    sealed class SupportersState {
        data object OnCloseClicked : SupportersState()
        data object OnRetryClicked : SupportersState()
        data object OnBackedPressed : SupportersState()
        data object OnDismissConfirmDialog : SupportersState()
        data object OnCloseConfirmDialog : SupportersState()
        data object OnShareClicked : SupportersState()
        class LoadUrl(val url: String?) : SupportersState()
        class LoadUrlWithParams(
            val url: String,
            val queryParams: Map<String, String>,
        ) : SupportersState()
    }

    companion object {
        // Only these hosts get the exchange token appended
        private val allowedHosts = listOf(
            Regex("^(www\\.)?micro\\.coverhub\\.example$"),
            Regex("^(www\\.)?givehub\\.example$"),
        )
    }
}
