/*
 * Checks that the campaign update-detail view model pages through a campaign's updates, marks the
 * campaign read, filters by disbursement and maps failed first pages to error states. `Server`
 * serves queued pages in order and records each request and read, and `dates` turns any date into
 * "day <value>". Each intent goes through `send`, which runs pending main-looper work before the
 * asserts.
 */
package com.alvitec.android.inbox.feature.v2.newsupdate.detail

import android.app.Application
import android.os.Looper
import app.datetime.DateFormatter
import app.network.result.ApiState
import app.sync.SyncRepository
import app.update.InboxListResult
import app.update.UpdateDetail
import app.update.UpdateDetailFailed
import app.update.UpdateDetailResult
import app.update.UpdateDetailSuccess
import app.update.UpdateType
import inbox.interactor.ListInboxes
import inbox.interactor.ReadOneInbox
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import newsupdate.GetUpdatesDisplay
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import updates.FeedItem
import updates.UpdateFilter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InboxUpdateDetailV2ViewModelTest {

    /** Answers each page request in turn and records (campaign, status, next) and the read campaigns. */
    private class Server(vararg pages: UpdateDetailResult) : SyncRepository {
        /**
         * Requests take pages from the front; a request with none left throws from `removeAt(0)`.
         */
        private val pages = pages.toMutableList()
        /**
         * Filled in request order, so index 1 is the second page request and index 2 the third.
         */
        val asked = mutableListOf<Triple<String, String?, String?>>()
        /**
         * The ids passed to the read call, taken from its `delayMillis` parameter; the first test
         * expects the campaign id 7 here.
         */
        val read = mutableListOf<Long>()
        override suspend fun submitForm(name: String, email: String?, message: String?): UpdateDetailResult {
            asked += Triple(name, email, message)
            return pages.removeAt(0)
        }
        override suspend fun scheduleRetry(delayMillis: Long): ApiState<Unit> {
            read += delayMillis
            return ApiState.SuccessState.DataState(Unit)
        }
        override suspend fun fetchProfile(userId: String?): InboxListResult = error("not used")
        override suspend fun refreshCache(): ApiState<Unit> = error("not used")
        override suspend fun countPending(): ApiState<Int> = error("not used")
        /**
         * No last visit and no timeout handling are needed by the detail screen.
         */
        override fun getLastSyncTime(): Long? = null
        override fun scheduleTimeout(timeoutMillis: Long) = Unit
    }

    /**
     * Built with a JDK dynamic proxy, so every `DateFormatter` method returns "day " plus its
     * first argument, whatever its type.
     */
    private val dates = Proxy.newProxyInstance(DateFormatter::class.java.classLoader, arrayOf(DateFormatter::class.java)) { _, _, args ->
        "day ${args!![0]}"
    } as DateFormatter

    /**
     * Every update has publish value 5L, which the proxy renders as "day 5".
     */
    private fun detail(id: Long, type: UpdateType) = UpdateDetail(id, "title $id", "body", type, 5L, "Yayasan", "avatar")

    private fun InboxUpdateDetailV2ViewModel.send(intent: InboxUpdateDetailV2ViewModel.Intent) {
        handleIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    // Opening a campaign's updates marks its news read and lists news and disbursements with a
    // load-more row; the next page follows the token, and the disbursement filter starts again
    // from the first page with the disbursement status.
    @Test
    fun updatesPageAndFilterDisbursements() {
        // The first page names the next token "n2"; the later two give an empty token, so no page
        // follows them.
        val server = Server(
            UpdateDetailSuccess(listOf(detail(1, UpdateType.NEWS), detail(2, UpdateType.DISBURSEMENT)), "n2"),
            UpdateDetailSuccess(listOf(detail(3, UpdateType.UPDATE)), ""),
            UpdateDetailSuccess(listOf(detail(4, UpdateType.DISBURSEMENT)), ""),
        )
        val viewModel = InboxUpdateDetailV2ViewModel(
            GetUpdatesDisplay(ListInboxes(server), Dispatchers.Unconfined, dates),
            ReadOneInbox(server),
        )

        // With `shouldFetchReadOne = true` the campaign is marked read before the list is shown.
        viewModel.send(InboxUpdateDetailV2ViewModel.Intent.OnViewCreated(7L, shouldFetchReadOne = true))
        assertEquals(listOf(7L), server.read)
        assertEquals(InboxUpdateDetailV2ViewModel.Action.InboxHasBeenRead, viewModel.effects.value?.takeOnce())
        val first = viewModel.state.displayItems
        assertEquals(FeedItem.NewsUpdate::class, first[0]::class)
        assertEquals("day 5", (first[1] as FeedItem.Disbursement).publishedDateLabel)
        // The first page's token "n2" is not empty, so a load-more row closes the list.
        assertEquals(FeedItem.Placeholder, first.last())

        viewModel.send(InboxUpdateDetailV2ViewModel.Intent.OnLoadMoreDisplayed)
        // The next-page request passes the campaign id as a string, no status and the token from
        // the first page.
        assertEquals(Triple("7", null, "n2"), server.asked[1])
        // Items 1 and 2 plus item 3, with no load-more row because the second page's token is
        // empty.
        assertEquals(3, viewModel.state.displayItems.size)

        viewModel.send(InboxUpdateDetailV2ViewModel.Intent.OnFilterSelected(UpdateFilter.DISBURSEMENT))
        // The filter restarts paging: the status is set and the token is null.
        assertEquals(Triple("7", "disbursement", null), server.asked[2])
        // The filtered page replaces the earlier items instead of being appended to them.
        assertEquals(listOf(4L), viewModel.state.displayItems.map { (it as FeedItem.Disbursement).id })
    }

    // A first page that fails with 403 shows the not-found page, any other code the general error.
    @Test
    fun failedFirstPageShowsTheErrorPage() {
        // Each call builds a fresh view model whose only page fails with the given code;
        // `shouldFetchReadOne = false` keeps the empty read server unused.
        fun opened(code: Int) = InboxUpdateDetailV2ViewModel(
            GetUpdatesDisplay(ListInboxes(Server(UpdateDetailFailed(code))), Dispatchers.Unconfined, dates),
            ReadOneInbox(Server()),
        ).apply { send(InboxUpdateDetailV2ViewModel.Intent.OnViewCreated(7L, shouldFetchReadOne = false)) }

        assertEquals(ContentState.NotFoundError.INSTANCE, opened(403).state.mainDisplayState)
        assertEquals(ContentState.GeneralError.INSTANCE, opened(500).state.mainDisplayState)
    }
}
