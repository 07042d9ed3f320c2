/*
 * Turns screen intents into state for a web view that shows a life insurance page, and tracks how
 * far the user has scrolled. On creation or retry the ViewModel appends query parameters, the
 * platform, the version and an exchanged auth token to the page URL, then publishes the built
 * HttpUrl with ShowWebview. A failed token exchange gives ShowError, and a URL that cannot be
 * parsed sends a toast effect. Close and back first ask for confirmation, and confirming closes
 * the page while scroll tracking is launched.
 */
package com.alvitec.android.insurance.lifeinsurance

import analytics4.EventSink
import androidx.lifecycle.viewModelScope
import com.alvitec.android.insurance.R
import com.alvitec.android.insurance.lifeinsurance.LifeInsuranceViewModel.State
import com.alvitec.android.insurance.lifeinsurance.LifeInsuranceViewModel.State.DisplayState
import com.alvitec.android.insurance.lifeinsurance.LifeInsuranceViewModel.UiEffect
import com.alvitec.android.insurance.lifeinsurance.LifeInsuranceViewModel.UiIntent
import com.alvitec.android.insurance.lifeinsurance.LifeInsuranceViewModel.UiIntent.*
import app.ui.wrapper.AppConfigProvider
import app.datetime.DateFormatter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mvi.MviViewModel
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import app.common.resource.StringResources
import app.insurance2.ExchangeTokenFailed
import app.insurance2.InsuranceToken
import app.insurance2.InsuranceProvider
import insurancetracking.TrackInsurance
import insurance.usecase.membership.MembershipStatusUseCase
import insurance.usecase.membership.PurchaseUseCase

/**
 * Every state change goes through updateState with a copy of the current State, starting from
 * State() defaults: Loading, no URL, no dialog and a scroll maximum of 0.
 */
class LifeInsuranceViewModel internal constructor(
    private val getExchangeToken: PurchaseUseCase,
    internal val getSalingJagaMemberStatusType: MembershipStatusUseCase,
    private val crashAnalytics: EventSink,
    internal val resourceProvider: StringResources,
    private val ioDispatcher: CoroutineDispatcher,
    private val appVersion: String,
    private val appConfigProvider: AppConfigProvider,
    internal val trackInsurance: TrackInsurance,
    internal val dateFormatter: DateFormatter,
) : MviViewModel<UiIntent, State, UiEffect>(State()) {

    /**
     * Holds the parameters from OnViewCreated, so refresh and retry send the same parameters
     * later.
     */
    private var queryParams: Map<String, String> = emptyMap()
    /**
     * Remains null until OnViewCreated arrives, and until then OnRetryClicked does nothing.
     */
    private var baseUrl: String? = null

    private fun setState(reducer: (State) -> State) = updateState(reducer)
    /**
     * Can hold at most four values, because only 25, 50, 75 and 100 are ever added.
     */
    private val scrollDepthMilestones = mutableListOf<Int>()

    override fun handleIntent(intent: UiIntent) {
        when (intent) {
            is OnViewCreated -> {
                queryParams = intent.queryParams
                baseUrl = intent.url
                prepareAndLoadUrl(intent.url, queryParams)
            }
            is OnRefreshClicked -> intent.url?.let {
                prepareAndLoadUrl(it, queryParams)
            }
            is OnScrollDepth -> {
                val percentage = intent.percentage
                // NaN and infinite values are skipped before bucketing, but the largest milestone
                // already stored is still written back to the state below.
                if (percentage.isFinite()) {
                    // Buckets the scroll percentage into quarter milestones
                    val milestone = when (percentage) {
                        in 0f..25f -> 25
                        in 25f..50f -> 50
                        in 50f..75f -> 75
                        in 75f..100f -> 100
                        else -> null
                    }
                    milestone?.let {
                        if (!scrollDepthMilestones.contains(it)) {
                            scrollDepthMilestones.add(it)
                        }
                    }
                }
                // Each milestone is kept once, in the order first reached; the state holds the
                // numerically largest one.
                if (scrollDepthMilestones.isNotEmpty()) {
                    val lastMilestone = scrollDepthMilestones.maxOf { it }
                    setState { it.copy(scrollDepthMaxPercentage = lastMilestone) }
                }
            }
            // Both close and back only open the confirmation dialog. The page is closed only by
            // OnCloseConfirmDialog.
            OnCloseClicked -> setState { it.copy(isShowConfirmDialog = true) }
            OnBackedPressed -> setState { it.copy(isShowConfirmDialog = true) }
            // Retries with the original URL and parameters given at view creation.
            OnRetryClicked -> baseUrl?.let {
                prepareAndLoadUrl(it, queryParams)
            }
            OnDismissConfirmDialog -> setState { it.copy(isShowConfirmDialog = false) }
            OnCloseConfirmDialog -> {
                // The tracking coroutine is launched without being awaited, so ClosePage is sent
                // straight after it starts.
                viewModelScope.launch { trackScrollDepth() }
                sendEffect(UiEffect.ClosePage)
            }
            ViewPaused, ViewDestroyed -> viewModelScope.launch {
                trackScrollDepth()
            }
        }
    }

    /**
     * A new builder is made from the given string on each call, so repeated refreshes do not add
     * the same parameters twice. A null map value becomes an empty string.
     */
    private fun prepareAndLoadUrl(url: String, queryParams: Map<String, String>) {
        try {
            // toHttpUrl throws IllegalArgumentException for a string that is not a valid http or
            // https URL. The catch below turns this into a toast and a logged exception.
            val newUrl = url.toHttpUrl().newBuilder()
            queryParams.forEach { (name, values) ->
                newUrl.addQueryParameter(name, values.orEmpty())
            }
            newUrl.addQueryParameter("platform", "android")
            newUrl.addQueryParameter("version", appVersion)
            viewModelScope.launch {
                // Loading is set before the token request, so a retry after ShowError shows
                // progress again.
                setState { it.copy(displayState = DisplayState.Loading) }
                withContext(ioDispatcher) {
                    // The token exchange runs on ioDispatcher, and its result is handled back in
                    // viewModelScope.
                    getExchangeToken.execute(InsuranceProvider.LIFE_INSURANCE)
                }.run {
                    when (this) {
                        is InsuranceToken -> {
                            // The token is added last, after platform and version, and the URL is
                            // built only once a token exists. For this reason httpUrl is set only
                            // when the exchange succeeds.
                            newUrl.addQueryParameter("auth_token", this.accessToken)
                            setState {
                                it.copy(
                                    httpUrl = newUrl.build(),
                                    displayState = DisplayState.ShowWebview
                                )
                            }
                        }
                        is ExchangeTokenFailed -> {
                            // httpUrl keeps its earlier value here, and only displayState changes.
                            setState { it.copy(displayState = DisplayState.ShowError) }
                        }
                        else -> {

                        }
                    }
                }
            }
        } catch (e: IllegalArgumentException) {
            sendEffect(UiEffect.ShowToast(resourceProvider.getString(R.string.kitajaga_default_error_message)))
            crashAnalytics.logException(e)
        }
    }

    data class State(
        val httpUrl: HttpUrl? = null,
        val displayState: DisplayState = DisplayState.Loading,
        val isShowConfirmDialog: Boolean = false,
        val scrollDepthMaxPercentage: Int = 0,
    ) {
        sealed class DisplayState {
            data object Loading : DisplayState()
            data object ShowWebview : DisplayState()
            data object ShowError : DisplayState()
        }
    }

    sealed class UiIntent {
        /**
         * The parameters keep their insertion order, so they are appended to the URL in that
         * order.
         */
        data class OnViewCreated(val url: String, val queryParams: LinkedHashMap<String, String>) : UiIntent()
        data class OnRefreshClicked(val url: String?) : UiIntent()
        data class OnScrollDepth(val percentage: Float) : UiIntent()
        data object ViewPaused : UiIntent()
        data object ViewDestroyed : UiIntent()
        data object OnCloseClicked : UiIntent()
        data object OnCloseConfirmDialog : UiIntent()
        data object OnDismissConfirmDialog : UiIntent()
        data object OnBackedPressed : UiIntent()
        data object OnRetryClicked : UiIntent()
    }

    sealed class UiEffect {
        data object ClosePage : UiEffect()
        data class ShowToast(val message: String) : UiEffect()
    }
}
