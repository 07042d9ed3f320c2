package app.common.usecase

import app.network.result.ApiState
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class UseCaseTest {
    private class FindName(private val names: Map<Int, String>) : UseCase<String?, Int>() {
        override suspend fun execute(params: Int?): String? =
            names[requireNotNull(params) { "Params should not be null" }]
    }

    // A use case's result reaches the screen as an ApiState: a value as DataState, no value as
    // EmptyState, and any failure as the one generic error with code 1003.
    @Test
    fun executeCatchingWrapsResultsAndFailures() = runBlocking {
        val findName = FindName(mapOf(1 to "Aisyah"))
        assertEquals(ApiState.SuccessState.DataState("Aisyah"), findName.executeCatching(1))
        assertEquals(ApiState.SuccessState.EmptyState(0, ""), findName.executeCatching(2))
        assertEquals(
            ApiState.ErrorState("Terjadi kesalahan, coba beberapa saat lagi ya.", 1003),
            findName.executeCatching(null),
        )
    }

    // The context variant runs the work off the caller's thread and maps failures the same way.
    @Test
    fun executeInContextRunsOnTheIoDispatcher() = runBlocking {
        val caller = Thread.currentThread()
        val offCaller = object : UseCaseWithContext<String, Unit>() {
            override suspend fun execute(params: Unit?): String {
                check(Thread.currentThread() != caller) { "ran on the caller's thread" }
                return "done"
            }
        }
        assertEquals(ApiState.SuccessState.DataState("done"), offCaller.executeInContext(Unit))
    }

    // A caller cancelled while the use case runs (the screen closed) stops there: the
    // cancellation is not turned into the generic error and handed on.
    @Test
    fun cancellingTheCallerIsNotMappedToAnError() = runBlocking {
        val slow = object : UseCase<String, Unit>() {
            override suspend fun execute(params: Unit?): String = delay(10_000).let { "late" }
        }
        val slowOffCaller = object : UseCaseWithContext<String, Unit>() {
            override suspend fun execute(params: Unit?): String = delay(10_000).let { "late" }
        }
        val results = mutableListOf<ApiState<String>>()
        val callers = listOf(
            launch { results += slow.executeCatching(Unit) },
            launch { results += slowOffCaller.executeInContext(Unit) },
        )
        delay(200)
        callers.forEach { it.cancelAndJoin() }
        assertEquals(emptyList<ApiState<String>>(), results)
    }
}
