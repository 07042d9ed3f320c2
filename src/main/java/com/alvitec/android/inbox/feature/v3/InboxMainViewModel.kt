/*
 * Keeps the inbox screen's state and turns each InboxEvent into an analytics call, a one-off
 * effect, or a coroutine on viewModelScope that invokes a continuation object built with this view
 * model. The news tab is filled by loadNews, which pages with nextToken, and the tab badge by
 * loadUnreadCount; both do the network call on the injected dispatcher and then apply a reducer
 * through setState. The message tab's items come in from outside through OnInboxMessageUpdated,
 * and a message refresh is only asked of the host as an effect.
 */
package com.alvitec.android.inbox.feature.v3

import androidx.lifecycle.viewModelScope
import app.common.resource.StringResources
import app.datetime.DateFormat
import app.datetime.DateFormatter
import app.inbox.analytics.InboxAnalyticsTracker
import app.inbox6.FetchInboxNewsCoroutine
import app.network.result.ApiState
import app.snackbar.SnackBarState
import app.ui.state.DetailState
import app.ui.state.ListState
import app.update.InboxItem
import app.update.InboxListFailed
import app.update.InboxListSuccess
import app.zenlavio.ZenlavioType
import inbox.interactor.ClearInbox
import inbox.interactor.InboxStatusCheck
import inbox.interactor.LoadInboxPage
import inbox.news.InboxMessageItem
import inbox.news.InboxNewsItem
import inbox.news.LoadMoreEntry
import inbox.news.WelsaTorUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mvi.MviViewModel

/**
 * The inbox screen: the news tab (campaign updates, paged, with the unread count and read-all) and
 * the message tab (the CleverTap inbox that the screen hands in).
 */
class InboxMainViewModel(
    private val dispatcher: CoroutineDispatcher,
    val inboxNews: LoadInboxPage,
    private val inboxNewsCount: ClearInbox,
    val readAllInbox: InboxStatusCheck,
    private val dateFormatter: DateFormatter,
    val trackInbox: InboxAnalyticsTracker,
    val resourceProvider: StringResources,
) : MviViewModel<InboxEvent, InboxMainViewModel.InboxNewsState, InboxEffect>(InboxNewsState()) {

    /**
     * tabIndex holds the unread news count that SetBadgeCountState puts there, shown on the news
     * tab and read as unreadNewsCount.
     */
    data class InboxNewsState(
        val tabIndex: Int = 0,
        val displayNewsState: DetailState = DetailState.DetailLoading.INSTANCE,
        val displayNewsItems: List<WelsaTorUseCase> = emptyList(),
        val isShowNewsLoading: Boolean = true,
        val nextToken: String = "",
        val displayMessageState: ListState = ListState.ListLoading.INSTANCE,
        val displayMessageItems: List<InboxMessageItem> = emptyList(),
        val isShowMessageLoading: Boolean = false,
        val snackBarState: SnackBarState? = null,
    ) {
        /**
         * Reads the same value as tabIndex, so the two always agree.
         */
        val unreadNewsCount: Int get() = tabIndex
    }

    /**
     * Public wrapper over updateState, so code holding this view model can apply a reducer.
     */
    fun setState(reducer: InboxNewsState.() -> InboxNewsState) = updateState(reducer)

    override fun handleIntent(action: InboxEvent) {
        // Analytics is sent before the effect in the click branches, so the event is recorded even
        // if the effect leads away from the screen.
        when (action) {
            is InboxEvent.OnViewCreated -> launch { OnViewCreatedContinuation(action, this@InboxMainViewModel)() }
            is InboxEvent.OnUpdateTabSelected -> trackInbox.trackEvent(
                if (action.index == 0) InboxAnalyticsTracker.InboxEvent.UpdateTabClick
                else InboxAnalyticsTracker.InboxEvent.NotificationTabClick
            )
            is InboxEvent.UpdateInboxHasBeenRead -> launch { UpdateInboxNewsReadContinuation(this@InboxMainViewModel, action.campaignId)() }
            // Pull-to-refresh and the reload button take one path; the same continuation handles
            // both.
            InboxEvent.OnNewsPullToRefresh, InboxEvent.OnReloadClicked ->
                launch { NewsPullToRefreshContinuation(this@InboxMainViewModel)() }
            is InboxEvent.OnInboxNewsClicked -> {
                trackInbox.trackEvent(InboxAnalyticsTracker.InboxEvent.GoToNewsDetailClick)
                // The unread count goes with the campaign, so the detail screen gets it without a
                // second fetch.
                sendEffect(InboxEffect.GoToInboxNewsDetail(action.campaignId, action.campaignTitle, action.unreadCount))
            }
            // Going home and donating both close the inbox with the same effect.
            InboxEvent.OnBackToHomeClicked, InboxEvent.OnDonateNowClicked -> sendEffect(InboxEffect.BackToHome)
            InboxEvent.LoadMore -> launch { LoadMoreContinuation(this@InboxMainViewModel)() }
            // The view model does not load messages itself; the host refreshes them and reports
            // back with OnInboxMessageUpdated.
            InboxEvent.OnMessagePullToRefresh -> sendEffect(InboxEffect.UpdateInboxMessage)
            is InboxEvent.OnInboxMessageUpdated -> InboxMessageUpdatedContinuation(this, action.inboxMessageItems)()
            InboxEvent.OnReadAllInboxNewsClicked -> launch { ReadAllInboxNewsContinuation(this@InboxMainViewModel)() }
            is InboxEvent.OnInboxMessageClicked -> {
                trackInbox.trackEvent(
                    InboxAnalyticsTracker.InboxEvent.InboxClick(action.inboxMessageItem.id, action.inboxMessageItem.tag)
                )
                sendEffect(InboxEffect.OpenAppLink(action.inboxMessageItem))
            }
        }
    }

    private fun launch(block: suspend () -> Unit) {
        // Work is tied to viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { block() }
    }

    /** Puts the unread news count on the news tab; a failed count leaves the badge as it is. */
    suspend fun loadUnreadCount() {
        // Only a DataState changes the badge; any other ApiState returns with the count untouched.
        val result = withContext(dispatcher) { inboxNewsCount.build(null) }
        if (result is ApiState.SuccessState.DataState<*>) {
            val count = result.data as Int
            setState { SetBadgeCountState(count)(this) }
        }
    }

    /**
     * Loads the page after nextToken behind the news already shown, or the first page while none
     * is shown (after a refresh); a load-more row follows while the server names a next page.
     */
    suspend fun loadNews() {
        // filterIsInstance drops the trailing LoadMoreEntry, so the row is never duplicated when a
        // page is appended.
        val shown = state.displayNewsItems.filterIsInstance<InboxNewsItem>()
        // The token is used only while news is shown and it is non-empty. Ten items with token
        // "abc" fetch after "abc"; after a refresh empties the list, null fetches the first page.
        val next = state.nextToken.takeIf { shown.isNotEmpty() && it.isNotEmpty() }
        val result = withContext(dispatcher) { FetchInboxNewsCoroutine(this@InboxMainViewModel, LoadInboxPage.Params(next))() }
        when (result) {
            is InboxListSuccess -> {
                val items = shown + result.inboxList.map { it.toNewsItem() }
                setState {
                    copy(
                        displayNewsState = if (items.isEmpty()) DetailState.DetailEmpty.INSTANCE else DetailState.DetailContent.INSTANCE,
                        displayNewsItems = if (result.next.isNotEmpty()) items + LoadMoreEntry else items,
                        nextToken = result.next,
                        isShowNewsLoading = false,
                    )
                }
            }
            is InboxListFailed -> setState {
                // On failure the shown news stays visible and the token is cleared, so no
                // load-more row follows. The 404 and generic error views appear only when nothing
                // was shown.
                copy(
                    displayNewsState = when {
                        shown.isNotEmpty() -> DetailState.DetailContent.INSTANCE
                        result.errorCode == HTTP_NOT_FOUND -> DetailState.DetailError404.INSTANCE
                        else -> DetailState.DetailError.INSTANCE
                    },
                    displayNewsItems = shown,
                    nextToken = "",
                    isShowNewsLoading = false,
                )
            }
        }
    }

    /**
     * Both timestamps are formatted as date only. isOrganization is true only for
     * ZenlavioType.ORGANIZATION.
     */
    private fun InboxItem.toNewsItem() = InboxNewsItem(
        campaignId = campaignId,
        campaignTitle = campaignTitle,
        zenlavioName = zenlavioName,
        zenlavioImage = zenlavioImage,
        lastDonation = dateFormatter.formatTimestamp(lastDonation, DateFormat.DATE_ONLY),
        createdInbox = dateFormatter.formatTimestamp(createdInbox, DateFormat.DATE_ONLY),
        campaignIdFundraiser = campaignIdFundraiser.toString(),
        campaignTitleFundraiser = campaignTitleFundraiser,
        isOrganization = zenlavioType == ZenlavioType.ORGANIZATION,
        zenlavioVerificationStatus = zenlavioVerificationStatus,
        unreadCount = unreadCount,
    )

    private companion object {
        const val HTTP_NOT_FOUND = 404
    }
}
