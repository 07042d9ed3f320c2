/*
 * Runs GetUpdatesDisplay over the real ListInboxes with two java Proxy fakes. The SyncRepository
 * fake allows only submitForm, logs its first three arguments in asked and returns the given
 * answer. The DateFormatter fake renders its first argument as "day <value>". Each test collects
 * the whole state flow: StartLoading, then the next-token update, then either the items or an
 * error. asked builds up across every useCase call within one test.
 */
package newsupdate

import android.app.Application
import app.datetime.DateFormatter
import app.sync.SyncRepository
import app.update.UpdateDetail
import app.update.UpdateDetailFailed
import app.update.UpdateDetailSuccess
import app.update.UpdateType
import inbox.interactor.ListInboxes
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import updates.FeedItem
import updates.UpdateFilter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetUpdatesDisplayTest {

    /**
     * One entry per submitForm call, holding the id, status and token that reached the repository.
     */
    private val asked = mutableListOf<List<Any?>>()

    private fun useCase(answer: Any): GetUpdatesDisplay {
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SyncRepository::class.java)) { _, method, args ->
            check(method.name == "submitForm")
            // Only the first three arguments are kept, so any later argument is left out of the
            // comparison.
            asked += args!!.take(3)
            answer
        } as SyncRepository
        // Any DateFormatter method answers "day " plus its first argument, so a time of 1000L * 2
        // shows as "day 2000".
        val dates = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DateFormatter::class.java)) { _, _, args ->
            "day ${args!![0]}"
        } as DateFormatter
        return GetUpdatesDisplay(ListInboxes(repository), Dispatchers.Unconfined, dates)
    }

    /**
     * Each text field ends in the id and the time is 1000 × id, so every mapped item can be traced
     * back to its source detail.
     */
    private fun detail(id: Long, type: UpdateType) =
        UpdateDetail(id, "t$id", "c$id", type, 1000L * id, "p$id", "a$id")

    // The news-update sheet asks for one filter's page: the filter becomes the repository's status,
    // news and both update kinds map to their own items, unknown kinds and a further page to
    // placeholders, and the next page's token comes before the items.
    @Test
    fun pageOfUpdatesForTheChosenFilter() = runBlocking {
        val page = UpdateDetailSuccess(
            listOf(detail(1, UpdateType.NEWS), detail(2, UpdateType.DISBURSEMENT), detail(3, UpdateType.UPDATE), detail(4, UpdateType.UNKNOWN)),
            "n2",
        )
        // Filter DISBURSEMENT with token "n1" is expected to reach submitForm as ("42",
        // "disbursement", "n1").
        val states = useCase(page).execute(GetUpdatesDisplay.Param("42", UpdateFilter.DISBURSEMENT, "n1")).toList()

        assertEquals(listOf(listOf<Any?>("42", "disbursement", "n1")), asked)
        // The token "n2" comes before the items. NEWS becomes NewsUpdate, DISBURSEMENT and UPDATE
        // both become Disbursement, and UNKNOWN becomes Placeholder. A further Placeholder is
        // appended because "n2" is not empty, so four details give five items.
        assertEquals(
            listOf(
                GetUpdatesDisplay.State.StartLoading,
                GetUpdatesDisplay.State.NextTokenUpdated("n2"),
                GetUpdatesDisplay.State.DisplayItemsLoaded(listOf(
                    FeedItem.NewsUpdate(1, "t1", "c1", "day 1000", "p1", "a1"),
                    FeedItem.Disbursement(2, "t2", "c2", "day 2000", "p2", "a2"),
                    FeedItem.Disbursement(3, "t3", "c3", "day 3000", "p3", "a3"),
                    FeedItem.Placeholder,
                    FeedItem.Placeholder,
                )),
            ),
            states,
        )
    }

    // A failed page clears the token before the error, and the "all" and "latest update" filters
    // ask for no status and "update"; a last page gets no load-more placeholder.
    @Test
    fun failureClearsTokenAndFiltersMapToStatus() = runBlocking {
        // The ALL filter with a null token fails with 503, so the token is reset to "" before
        // ErrorOccurred carries the code.
        val failed = useCase(UpdateDetailFailed(503)).execute(GetUpdatesDisplay.Param("7", UpdateFilter.ALL, null)).toList()
        assertEquals(
            listOf(GetUpdatesDisplay.State.StartLoading, GetUpdatesDisplay.State.NextTokenUpdated(""), GetUpdatesDisplay.State.ErrorOccurred(503)),
            failed,
        )

        // An empty next token marks the last page, so no load-more placeholder follows the single
        // item.
        val last = useCase(UpdateDetailSuccess(listOf(detail(5, UpdateType.NEWS)), ""))
            .execute(GetUpdatesDisplay.Param("7", UpdateFilter.LATEST_UPDATE, "n")).toList()
        // ALL sends a null status and passes the null token on, while LATEST_UPDATE sends status
        // "update".
        assertEquals(listOf(listOf<Any?>("7", null, null), listOf<Any?>("7", "update", "n")), asked)
        assertEquals(GetUpdatesDisplay.State.DisplayItemsLoaded(listOf(FeedItem.NewsUpdate(5, "t5", "c5", "day 5000", "p5", "a5"))), last.last())
    }
}
