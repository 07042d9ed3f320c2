/*
 * Checks that SetReminder creates or updates a reminder through OtpRemoteDataSource and hands back
 * the data source's answer as it is. The data source is a proxy that records the method name and
 * first four arguments of each create or update call and fails on any other method.
 */
package personalization.domain

import app.content.models.Reminder
import app.network.result.ApiState
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import otp.remote.OtpRemoteDataSource

class SetReminderTest {
    /**
     * Each entry is the method name followed by the first four arguments.
     */
    private val calls = mutableListOf<List<Any?>>()

    private val repository = Proxy.newProxyInstance(
        OtpRemoteDataSource::class.java.classLoader, arrayOf(OtpRemoteDataSource::class.java)
    ) { _, method, args ->
        when (method.name) {
            "updateReminder", "createReminder" -> {
                // take(4) keeps the reminder fields and drops anything after them.
                calls += listOf(method.name) + args.take(4)
                ApiState.SuccessState.DataState(Reminder("MONTHLY", "Senin", "5", "08:00"))
            }
            else -> error(method.name)
        }
    }

    private fun save(params: SetReminder.Params?) = runBlocking {
        // The proxy is declared as Any, hence the cast to the data source type.
        SetReminder(repository as OtpRemoteDataSource, Dispatchers.Unconfined).executeCatching(params)
    }

    // A new reminder is created; an existing one is updated; both send the same fields.
    @Test
    fun createsOrUpdatesTheReminder() {
        val saved = ApiState.SuccessState.DataState(Reminder("MONTHLY", "Senin", "5", "08:00"))
        assertEquals(saved, save(SetReminder.Params("MONTHLY", "Senin", "5", "08:00")))
        // isUpdate true routes the same fields to updateReminder; the default goes to
        // createReminder.
        assertEquals(saved, save(SetReminder.Params("MONTHLY", "Senin", "5", "08:00", isUpdate = true)))
        // Params take the time fourth, but the data source receives it third, before the 5, so the
        // order is swapped on the way.
        assertEquals(
            listOf(
                listOf("createReminder", "MONTHLY", "Senin", "08:00", "5"),
                listOf("updateReminder", "MONTHLY", "Senin", "08:00", "5")
            ),
            calls
        )
    }
}
