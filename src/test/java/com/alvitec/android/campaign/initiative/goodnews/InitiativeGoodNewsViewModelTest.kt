/*
 * Runs InitiativeGoodNewsViewModel against a repository proxy that serves two queued pages of good
 * news and records each request's arguments. The list is checked after the first page and again
 * after the next. The proxies drop the coroutine Continuation from the arguments, so the recorded
 * arguments are only the caller's own. The date formatter answers "month of " followed by its
 * first argument, which shows which date string each item was formatted from.
 */
package com.alvitec.android.campaign.initiative.goodnews

import analytics4.EventSink
import android.app.Application
import android.os.Looper
import app.campaign.model2.InitiativeGoodNews
import app.campaign.model2.InitiativeGoodNewsResultSuccess
import app.campaign.repository.CampaignRepository
import app.campaign.screen2.GoodNewsState
import app.datetime.DateFormatter
import app.tracking.InitiativeEventTracker
import app.user.repository.PaymentRepository
import campaign.interactor.ClosedParamsUseCaseII
import formatting.StringFormatter
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import norvira.NewsImpactMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An initiative's good news: the first page, then the next page joined to it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InitiativeGoodNewsViewModelTest {
    /**
     * Arguments of each getInitiativeGoodNews call, with the Continuation removed.
     */
    private val requests = mutableListOf<List<Any?>>()

    /**
     * answer gets the method name and the arguments. A method with no parameters receives an empty
     * list, because the proxy passes null args in that case.
     */
    private inline fun <reified T> service(crossinline answer: (String, List<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args.orEmpty().filter { it !is kotlin.coroutines.Continuation<*> })
        } as T

    @Test
    fun theNextPageIsJoinedToTheFirst() {
        // The first page carries cursor p2; the second carries null, which marks the end.
        val pages = ArrayDeque(
            listOf(
                InitiativeGoodNewsResultSuccess(listOf(InitiativeGoodNews(1, "Sumur selesai", "s.png", 1, "2024-05-12 10:00:00")), "p2"),
                InitiativeGoodNewsResultSuccess(listOf(InitiativeGoodNews(2, "Sekolah dibuka", "k.png", 2, "2024-06-01 08:00:00")), null),
            )
        )
        // removeFirst throws if a third page is requested.
        val repository = service<CampaignRepository> { name, args ->
            if (name == "getInitiativeGoodNews") { requests += args; pages.removeFirst() } else null
        }
        val vm = InitiativeGoodNewsViewModel(
            Dispatchers.Unconfined,
            ClosedParamsUseCaseII(repository),
            NewsImpactMapper(service<DateFormatter> { _, args -> "month of ${args[0]}" }, service<StringFormatter> { _, _ -> "" }),
            InitiativeEventTracker(service<EventSink> { _, _ -> null }, service<PaymentRepository> { _, _ -> null }),
        )

        // A next-page request before the first page (no cursor yet) fetches nothing and holds back no later one.
        vm.handleIntent(InitiativeGoodNewsViewModel.Intent.LoadNextPage)
        // ViewCreated passes initiative 7 and the source "campaign", and requests the first page.
        vm.handleIntent(InitiativeGoodNewsViewModel.Intent.ViewCreated(7, "campaign"))
        shadowOf(Looper.getMainLooper()).idle()

        val first = GoodNewsState.GoodNewsItem(1, "Sumur selesai", "s.png", 1, "month of 2024-05-12 10:00:00")
        assertEquals(InitiativeGoodNewsViewModel.State.DisplayState.Loaded, vm.state.displayState)
        // After a page that has a cursor, the list ends with a GoodNewsState.NoGoodNews row.
        assertEquals(listOf(first, GoodNewsState.NoGoodNews), vm.state.displayItems)

        vm.handleIntent(InitiativeGoodNewsViewModel.Intent.LoadNextPage)
        shadowOf(Looper.getMainLooper()).idle()

        // Each request is (7, 10, cursor): null for the first page and p2 for the next. Only two
        // requests appear, so the early LoadNextPage fetched nothing.
        assertEquals(listOf(listOf<Any?>(7, 10, null), listOf<Any?>(7, 10, "p2")), requests)
        // After the last page the next item takes the place of the NoGoodNews row, and no row
        // follows it.
        assertEquals(
            listOf(first, GoodNewsState.GoodNewsItem(2, "Sekolah dibuka", "k.png", 2, "month of 2024-06-01 08:00:00")),
            vm.state.displayItems,
        )
    }
}
