/*
 * Runs EvsaZaRepositoryImpl over the real EvsaZaRemoteDataSourceImpl, whose service is a local
 * proxy answering Retrofit responses by method name, and drives it through the schedule use cases.
 * Every proxy made by this file's fake writes each call into calls, so a test can read
 * calls.last() to see which service method ran and with what arguments. Tests check both the use
 * case's mapped result and that recorded call.
 */
package evsaza.repository

import android.app.Application
import app.analytics3.GetUtm
import app.datetime.DateFormatter
import app.donation2.ButtonColors
import app.donation2.EvsaZaStatus
import app.donation2.ScheduleDetailEmpty
import app.evsaza.Titled
import app.network.result.ApiState
import com.alvitec.android.evsaza.service.data.entity.ScheduleListEntity
import com.alvitec.android.evsaza.service.data.remote.EvsaZaRemoteDataSourceImpl
import com.alvitec.android.evsaza.service.data.remote.EvsaZaService
import com.alvitec.android.evsaza.service.data.request.StopRequest
import com.alvitec.common.entities.AlvitecEntity
import com.alvitec.common.entities.AlvitecPagedEntity
import com.alvitec.common.entities.SuccessEntity
import com.alvitec.commonmodel.evsaza.EvsaZaType
import evsaza.EvsaZaLocalDataSource
import evsaza.EvsaZaStatusV2Entity
import evsaza.usecase.DeleteScheduleUseCase
import evsaza.usecase.GetScheduleHistoryUseCase
import evsaza.usecase.StopScheduleUseCase
import formatting.StringFormatter
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response
import utm.UtmRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EvsaZaRepositoryImplTest {

    /**
     * Shared by every proxy this instance makes, so last() is the latest call on any of them.
     */
    private val calls = mutableListOf<String>()

    /**
     * Each proxy answers through answer, which returns null unless a lambda is given.
     */
    private inline fun <reified T> fake(crossinline answer: (String, List<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val arguments = args.orEmpty().toList()
            // orEmpty covers no-argument calls, whose argument array is null; a suspend method's
            // last argument is its Continuation, which dropLast(1) keeps out of the record, and
            // the list prints in brackets after the name, as in "stopSchedule[11,
            // StopRequest(stopReasonId=3)]".
            calls += method.name + arguments.dropLast(1)
            answer(method.name, arguments)
        } as T

    /**
     * Wraps the given items as a successful Retrofit response around an AlvitecEntity with empty
     * meta; no items gives an empty data list.
     */
    private fun <T> body(vararg data: T): Response<AlvitecEntity<T>> =
        Response.success(AlvitecEntity(data.toList(), AlvitecEntity.MetaEntity(null, null, null), null))

    /** The repository over the real remote data source, whose service answers by method name. */
    private fun repository(answers: Map<String, Any?>) = EvsaZaRepositoryImpl(
        fake<Titled>(),
        fake<EvsaZaLocalDataSource>(),
        EvsaZaRemoteDataSourceImpl(fake<EvsaZaService> { name, _ -> answers[name] }, GetUtm(fake<UtmRepository>())),
        fake<DateFormatter>(),
        fake<StringFormatter> { _, args -> "Rp${args[1]}" },
    )

    // The home widget reads the user's auto-donation status: the server's hyphenated code maps to
    // its status, an unknown code reads as unregistered, and an empty answer as no status.
    @Test
    fun userStatusMapsServerCodesAndAnEmptyAnswer() = runBlocking {
        // Builds a new repository per code, answering getUserEvsaZaStatus with one status entity.
        suspend fun statusOf(code: String?) =
            GetScheduleHistoryUseCase(repository(mapOf("getUserEvsaZaStatus" to body(EvsaZaStatusV2Entity(code))))).execute(null)
        // The hyphenated server code maps to the underscored FAILED_PAYMENT.
        assertEquals(EvsaZaStatus(EvsaZaStatus.Status.FAILED_PAYMENT), statusOf("FAILED-PAYMENT"))
        assertEquals(EvsaZaStatus(EvsaZaStatus.Status.UNREGISTERED), statusOf("paused"))
        // With no entity in the data list the use case yields ScheduleDetailEmpty instead of a
        // status.
        assertEquals(
            ScheduleDetailEmpty,
            GetScheduleHistoryUseCase(repository(mapOf("getUserEvsaZaStatus" to body<EvsaZaStatusV2Entity>()))).execute(null)
        )
    }

    // Stopping sends the chosen reason to the schedule's disable call; the schedule list asks for
    // one type and filter and keeps the server's order, total and next cursor.
    @Test
    fun stopSendsTheReasonAndTheListKeepsTheServerPage() = runBlocking {
        // One page: next cursor "cursor-2", a total of 5 and a single ACTIVE daily schedule with
        // id 11.
        val repository = repository(
            mapOf(
                "stopSchedule" to body(SuccessEntity(true)),
                "getScheduleList" to Response.success(
                    AlvitecPagedEntity(
                        "cursor-2",
                        listOf(
                            ScheduleListEntity(
                                5,
                                listOf(ScheduleListEntity.ScheduleEntity(11, "Subuh", "ACTIVE", "DAILY", "05:00", 10_000L, "pay", "img"))
                            )
                        ),
                        AlvitecPagedEntity.MetaEntity(null, null, null),
                        null
                    )
                ),
            )
        )
        // A successful stop is expected to return ButtonColors.
        assertEquals(ButtonColors, StopScheduleUseCase(repository).execute(StopScheduleUseCase.Params(scheduleId = 11, stopReasonId = 3)))
        assertEquals("stopSchedule[11, StopRequest(stopReasonId=3)]", calls.last())

        val page = DeleteScheduleUseCase(repository).loadScheduleList(EvsaZaType.PROGRAM, status = "active", size = 3)
            as ApiState.SuccessState.DataState
        // The service gets the type as lower-case "program", a null cursor, the size 3 and then
        // the status, an order unlike the use case's named arguments.
        assertEquals("getScheduleList[program, null, 3, active]", calls.last())
        assertEquals(5, page.data.totalSchedules)
        assertEquals("cursor-2", page.data.next)
        assertEquals(11, page.data.scheduleList.single().scheduleId)
        // The status text "ACTIVE" maps to ScheduleStatus.ACTIVE.
        assertEquals(app.schedule.ScheduleStatus.ACTIVE, page.data.scheduleList.single().scheduleStatus)
    }
}
