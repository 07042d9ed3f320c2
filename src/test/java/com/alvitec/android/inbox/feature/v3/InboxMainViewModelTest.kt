/*
 * Checks the v3 inbox view model: paging the news list, error states, marking all read and sorting
 * messages into categories. The `viewModel` helper wires a `SyncRepository` lambda to a `Server`
 * record, so page requests pop queued results and log their token, `countPending` reports 3 and
 * `refreshCache` counts read-all calls. The date formatter and string resources answer every call
 * with fixed text, which makes labels and snackbar messages predictable. Each intent goes through
 * `send`, which idles the main looper before the asserts.
 */
package com.alvitec.android.inbox.feature.v3

import android.app.Application
import android.os.Looper
import app.common.resource.StringResources
import app.datetime.DateFormatter
import app.inbox.analytics.InboxAnalyticsTracker
import app.inbox3.InboxItem as MessageItem
import app.network.result.ApiState
import app.sync.SyncRepository
import app.ui.state.DetailState
import app.ui.state.ListState
import app.update.InboxItem
import app.update.InboxListFailed
import app.update.InboxListSuccess
import app.zenlavio.ZenlavioType
import app.zenlavio.ZenlavioVerificationStatus
import analytics4.EventSink
import inbox.interactor.ClearInbox
import inbox.interactor.InboxStatusCheck
import inbox.interactor.LoadInboxPage
import inbox.news.InboxMessageItem
import inbox.news.InboxNewsItem
import inbox.news.LoadMoreEntry
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.fake

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InboxMainViewModelTest {

    /**
     * Both timestamps are 1_700_000_000_000, so the formatted last-donation label is "date
     * 1700000000000".
     */
    private fun news(id: Long) = InboxItem(
        id, "Campaign $id", "Yayasan", "img", 1_700_000_000_000L, 1_700_000_000_000L, 9L, "", 2,
        ZenlavioVerificationStatus.VERIFIED, ZenlavioType.ORGANIZATION,
    )

    /** A repository that answers pages in turn, counts 3 unread and marks everything read. */
    private class Server(val pages: MutableList<Any>) {
        // The token of each page request in order; null marks a first-page request.
        val asked = mutableListOf<String?>()
        // Counts `refreshCache` calls, which the read-all action triggers.
        var readAll = 0
    }

    private fun viewModel(server: Server): InboxMainViewModel {
        // `fetchProfile` returns the next queued page, so requests beyond the queue throw; calls
        // not named here return null.
        val repository = fake<SyncRepository> { name, args ->
            when (name) {
                "fetchProfile" -> { server.asked += args[0] as String?; server.pages.removeAt(0) }
                "countPending" -> ApiState.SuccessState.DataState(3)
                "refreshCache" -> { server.readAll++; ApiState.SuccessState.DataState(Unit) }
                else -> null
            }
        }
        // Ignores every analytics call; no events are checked in this test.
        val sink = fake<EventSink> { _, _ -> null }
        return InboxMainViewModel(
            Dispatchers.Unconfined,
            LoadInboxPage(repository),
            ClearInbox(repository),
            InboxStatusCheck(repository),
            fake<DateFormatter> { _, args -> "date ${args[0]}" },
            InboxAnalyticsTracker(sink, sink),
            fake<StringResources> { _, _ -> "read" },
        )
    }

    private fun InboxMainViewModel.send(event: InboxEvent) {
        handleIntent(event)
        shadowOf(Looper.getMainLooper()).idle()
    }

    // Opening loads the unread count and the first page; the next page follows the token and is
    // appended, the load-more row goes once the server names no further page, and a refresh starts over.
    @Test
    fun newsPagesLoadAndAppendUntilTheLastPage() {
        val server = Server(mutableListOf(
            InboxListSuccess(listOf(news(1), news(2)), "t2"), InboxListSuccess(listOf(news(3)), ""),
            InboxListSuccess(listOf(news(4)), ""),
        ))
        val viewModel = viewModel(server)

        viewModel.send(InboxEvent.OnViewCreated("InboxMainActivity"))
        // The 3 comes from the repository's `countPending` answer.
        assertEquals(3, viewModel.state.unreadNewsCount)
        assertEquals(DetailState.DetailContent.INSTANCE, viewModel.state.displayNewsState)
        // The first page's token "t2" is not empty, so a load-more row ends the list.
        assertEquals(LoadMoreEntry, viewModel.state.displayNewsItems.last())
        assertEquals("date 1700000000000", (viewModel.state.displayNewsItems[0] as InboxNewsItem).lastDonation)

        viewModel.send(InboxEvent.LoadMore)
        // The first page is requested with no token, and the next with the "t2" token from the
        // first page.
        assertEquals(listOf(null, "t2"), server.asked)
        // Campaign 3 is appended after 1 and 2, and the load-more row is gone because the second
        // page's token is empty.
        assertEquals(listOf(1L, 2L, 3L), viewModel.state.displayNewsItems.map { (it as InboxNewsItem).campaignId })

        // With no next page, load more asks the server nothing.
        viewModel.send(InboxEvent.LoadMore)
        assertEquals(2, server.asked.size)

        // A pull to refresh starts again from the first page.
        viewModel.send(InboxEvent.OnNewsPullToRefresh)
        // The refresh requests the first page again with a null token and takes the last queued
        // page.
        assertEquals(listOf(null, "t2", null), server.asked)
        // The refreshed page replaces the list, so only campaign 4 remains.
        assertEquals(listOf(4L), viewModel.state.displayNewsItems.map { (it as InboxNewsItem).campaignId })
    }

    // A failed first page shows the error page, a 404 its own page; read-all marks every row read.
    @Test
    fun failuresAndReadAll() {
        // A 500 failure maps to the general error state, while the 404 below gets its own state.
        val failed = viewModel(Server(mutableListOf(InboxListFailed(500, "x"))))
        failed.send(InboxEvent.OnViewCreated("a"))
        assertEquals(DetailState.DetailError.INSTANCE, failed.state.displayNewsState)

        val missing = viewModel(Server(mutableListOf(InboxListFailed(404, "x"))))
        missing.send(InboxEvent.OnViewCreated("a"))
        assertEquals(DetailState.DetailError404.INSTANCE, missing.state.displayNewsState)

        val server = Server(mutableListOf(InboxListSuccess(listOf(news(1)), "")))
        val viewModel = viewModel(server)
        viewModel.send(InboxEvent.OnViewCreated("a"))
        viewModel.send(InboxEvent.OnReadAllInboxNewsClicked)
        // Read-all calls `refreshCache` exactly once.
        assertEquals(1, server.readAll)
        assertTrue(viewModel.state.displayNewsItems.all { (it as InboxNewsItem).isRead })
        // The message comes from the string resources, which answer "read" for every request.
        assertEquals("read", viewModel.state.snackBarState?.message)
    }

    // Messages take their category from the tag (dashes read as underscores); a click opens the link.
    @Test
    fun messagesAreCategorisedAndOpenTheirLink() {
        // No pages are queued, so this test relies only on the messages given in the event.
        val viewModel = viewModel(Server(mutableListOf()))
        viewModel.send(InboxEvent.OnInboxMessageUpdated(listOf(
            MessageItem("m1", "Hi", "Body", false, "", 0L, "charityapp://home", "marketing"),
            MessageItem("m2", "Yo", "Body", true, "", 0L, "", "some-tag"),
        )))
        assertEquals(ListState.ListContent.INSTANCE, viewModel.state.displayMessageState)
        assertEquals(
            listOf(InboxMessageItem.Category.MARKETING, InboxMessageItem.Category.OTHER),
            viewModel.state.displayMessageItems.map { it.category },
        )
        // Consumes any effect left from the update, so the next read returns only the click's
        // effect.
        viewModel.effects.value?.takeOnce()
        viewModel.send(InboxEvent.OnInboxMessageClicked(viewModel.state.displayMessageItems[0]))
        assertEquals(InboxEffect.OpenAppLink(viewModel.state.displayMessageItems[0]), viewModel.effects.value?.takeOnce())
    }
}
