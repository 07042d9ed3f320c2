/*
 * Covers GetAllMimezo, DeleteMimezo, BlockMimezoFromUser and ReportMimezoInteractor over one proxy
 * MimezoService. The proxy logs each call's method name and arguments in calls and answers from a
 * map keyed by method name. Each test checks both the returned values and the exact call log,
 * which fixes the argument order that reaches the service.
 */
package mimezo.interactor

import app.braneza.Mimezo
import app.mimezo.service.MimezoService
import app.network.result.ApiState
import com.alvitec.android.mimezo.service.data.request.BlockMimezoFromUserRequest
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class MimezoInteractorsTest {
    /**
     * JUnit 4 makes a new instance for each test, so the log starts empty every time.
     */
    private val calls = mutableListOf<List<Any?>>()

    // A repository that records each call with its arguments and answers from the given map.
    private fun repository(answers: Map<String, Any>): MimezoService =
        Proxy.newProxyInstance(MimezoService::class.java.classLoader, arrayOf(MimezoService::class.java)) { _, method, args ->
            calls += listOf(method.name) + args.dropLast(1)
            // A method missing from the map answers null.
            answers[method.name]
        } as MimezoService

    private val mimezo = Mimezo(
        7, "", "Aisyah", "u-1", 3, "Sedekah", "Semoga lekas sembuh", 0L,
        isMyDua = false, isAmen = false, isAnonymous = false, isHidden = false, duaCounter = 2, doIReportIt = false,
    )

    // The list screen's page: the sort and cursor reach the repository, and its list comes back.
    @Test
    fun getAllMimezoLoadsThePageWithSortAndCursor() = runBlocking {
        // GetAllMimezo is given a page of one item with next cursor "n3".
        val getAll = GetAllMimezo(
            repository(mapOf("getTawasuls" to ApiState.SuccessState.DataState(listOf(mimezo), "n3"))),
            Dispatchers.Unconfined,
        )
        // execute returns the list itself, unwrapped from the DataState.
        assertEquals(listOf(mimezo), getAll.execute(GetAllMimezo.Params("latest", "n2")))
        assertEquals(listOf(listOf("getTawasuls", "latest", "n2")), calls)
    }

    // Delete, block and report hand the repository's answer on unchanged; no params is the
    // generic error and reaches no repository.
    @Test
    fun actionsPassTheRepositoryAnswerOnAndRefuseMissingParams() = runBlocking {
        // A refusal with message "blocked" and code 400, used to show that errors are passed on as
        // they are.
        val refused = ApiState.ErrorState("blocked", 400)
        val repo = repository(
            mapOf(
                "cancelMimezo" to ApiState.SuccessState.DataState(Unit),
                "blockMimezoFromUser" to refused,
                "reportMimezo" to ApiState.SuccessState.DataState(Unit),
            ),
        )
        assertEquals(
            ApiState.SuccessState.DataState(Unit),
            DeleteMimezo(repo, Dispatchers.Unconfined).executeCatching(DeleteMimezo.Params("7")),
        )
        // The repository's error comes back as the same ErrorState, not replaced by a generic one.
        assertEquals(
            refused,
            BlockMimezoFromUser(repo, Dispatchers.Unconfined)
                .executeCatching(BlockMimezoFromUserRequest("u-1", 7)),
        )
        // Params(7, "spam") reach reportMimezo in the same order.
        assertEquals(
            ApiState.SuccessState.DataState(Unit),
            ReportMimezoInteractor(repo, Dispatchers.Unconfined).executeCatching(ReportMimezoInteractor.Params(7, "spam")),
        )
        // Null params give the generic error with code 1003 without calling the service.
        assertEquals(
            ApiState.ErrorState("Terjadi kesalahan, coba beberapa saat lagi ya.", 1003),
            DeleteMimezo(repo, Dispatchers.Unconfined).executeCatching(null),
        )
        // Only three calls are logged, none for the null delete; the block request's ("u-1", 7)
        // arrives as (7, "u-1").
        assertEquals(
            listOf(listOf("cancelMimezo", "7"), listOf("blockMimezoFromUser", 7, "u-1"), listOf("reportMimezo", 7, "spam")),
            calls,
        )
    }
}
