/*
 * Tests EvsaZaProgramListViewModel over a proxy repository that answers each method with a single
 * fixed value looked up by name and records every call. The same proxy goes both into the real
 * EvsaZaProgramStateBuilder and EvsaZaScheduleLoader and into the view model itself. Unconfined
 * dispatchers keep that work on the calling thread, and send still drains the main looper. The
 * tests check the displayed state, the call log, and the one-shot effect that opens a schedule or
 * an activation.
 */
package com.alvitec.android.evsaza.program

import activeprogram.ActiveProgramEvent
import android.app.Application
import android.os.Looper
import app.campaign.report.ReportAction
import app.donation2.CampaignScheduleStatus
import app.donation2.EvsaZaProgram
import app.donation2.ScheduleList
import app.evsaza.event.EvsaZaUiEvent
import app.evsaza.stop.EvsaZaProgramStateBuilder
import app.network.result.ApiState
import app.schedule.ScheduleInterval
import app.schedule.ScheduleStatus
import com.alvitec.android.evsaza.api.states.EvsaZaEntryFrom
import evsaza.repository.ScheduleRepository
import evsaza.usecase.DeleteScheduleUseCase
import evsaza.usecase.GetCampaignScheduleUseCase
import formatting.StringFormatter
import ixvatra.EvsaZaScheduleLoader
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EvsaZaProgramListViewModelTest {

    /**
     * Each entry is the method name and its arguments without the last one, for example
     * "fetchSchedule(7)".
     */
    private val calls = mutableListOf<String>()

    /** The repository answers by method name and records each call with its arguments. */
    private fun repository(answers: Map<String, Any?>): ScheduleRepository =
        Proxy.newProxyInstance(ScheduleRepository::class.java.classLoader, arrayOf(ScheduleRepository::class.java)) { _, method, args ->
            calls += method.name + args.orEmpty().dropLast(1).joinToString(",", "(", ")")
            // The same answer is returned on every call, and a method missing from the map gets
            // null.
            answers[method.name]
        } as ScheduleRepository

    /**
     * The formatter returns "Rp" followed by its second argument, so the schedule amount 10_000L
     * reads "Rp10000".
     */
    private val formatter = Proxy.newProxyInstance(StringFormatter::class.java.classLoader, arrayOf(StringFormatter::class.java)) { _, _, args ->
        "Rp${args?.get(1)}"
    } as StringFormatter

    /**
     * One program group holds a single category with id 7 and code SEDEKAH_SUBUH, which the click
     * test and the deep link both point to.
     */
    private val program = EvsaZaProgram(
        banner = null,
        programs = listOf(
            EvsaZaProgram.Programs("Sedekah", listOf(EvsaZaProgram.Programs.Categories(7, "SEDEKAH_SUBUH", "Subuh", "icon", "desc")))
        )
    )

    /**
     * Builds an active daily schedule of 10_000 at 05:00 with the given id.
     */
    private fun schedule(id: Int) = ScheduleList.Schedule(id, "Sedekah Subuh", ScheduleStatus.ACTIVE, ScheduleInterval.DAILY, "05:00", 10_000L, "pay", "img")

    private fun viewModel(answers: Map<String, Any?>): EvsaZaProgramListViewModel {
        val repository = repository(answers)
        return EvsaZaProgramListViewModel(
            EvsaZaProgramStateBuilder(Dispatchers.Unconfined, GetCampaignScheduleUseCase(repository)),
            EvsaZaScheduleLoader(DeleteScheduleUseCase(repository), formatter),
            Dispatchers.Unconfined,
            repository,
        )
    }

    private fun EvsaZaProgramListViewModel.send(intent: EvsaZaProgramListViewModel.Intent) {
        handleIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    // The list shows the programs and, above them, the user's first active program
    // auto-donation with the count of the others; picking a program that already has a
    // schedule opens that schedule.
    @Test
    fun programsShowWithTheActiveAutoDonationAndAPickedProgramOpensItsSchedule() {
        val viewModel = viewModel(
            mapOf(
                "fetchPaymentMethods" to ApiState.SuccessState.DataState(program),
                "fetchScheduleHistory" to ApiState.SuccessState.DataState(ScheduleList(3, listOf(schedule(11)), "")),
                "fetchSchedule" to CampaignScheduleStatus.ActiveSchedule(42),
            )
        )
        viewModel.send(EvsaZaProgramListViewModel.Intent.OnViewCreated(EvsaZaEntryFrom.MY_AUTO_DONATION, -1))

        assertEquals(ReportAction.ShowProgram(program), viewModel.state.mainDisplayState)
        val active = viewModel.state.userActiveADState as ActiveProgramEvent.ShowActiveProgram
        assertEquals(11, active.activeAD.id)
        assertEquals("Rp10000", active.activeAD.amountFormatted)
        // The history reports a total of 3 and lists one schedule, which is the one shown, so 3 -
        // 1 = 2 others are counted.
        assertEquals(2, active.totalOtherActiveAD)
        // Opening from MY_AUTO_DONATION asks for the history with the arguments program, null, 1,
        // null.
        assertTrue(calls.toString(), "fetchScheduleHistory(program,null,1,null)" in calls)
        assertTrue("a plain opening looks up no program", calls.none { it.startsWith("fetchSchedule(") })

        viewModel.send(EvsaZaProgramListViewModel.Intent.OnListEvent(EvsaZaUiEvent.ProgramClick("7", "Subuh", "SEDEKAH_SUBUH")))
        assertTrue(calls.toString(), "fetchSchedule(7)" in calls)
        // Because program 7 has ActiveSchedule(42), picking it leads to that schedule's detail
        // instead of an activation.
        assertEquals(EvsaZaProgramListViewModel.Effect.GoToScheduleDetail(42), viewModel.effects.value!!.takeOnce())
    }

    // A deep link naming a program without a schedule goes on to its activation; a failed
    // program fetch shows the error state and no active auto-donation.
    @Test
    fun deepLinkedProgramWithoutScheduleOpensActivationAndAFailedListShowsTheError() {
        // fetchScheduleHistory has no entry, so it answers null.
        val viewModel = viewModel(
            mapOf(
                "fetchPaymentMethods" to ApiState.ErrorState("down", 500),
                "fetchSchedule" to CampaignScheduleStatus.NoActiveSchedule,
            )
        )
        // The deep link carries program id 7, which triggers a fetchSchedule lookup without any
        // click.
        viewModel.send(EvsaZaProgramListViewModel.Intent.OnViewCreated(EvsaZaEntryFrom.DEEPLINK, 7))

        assertEquals(ReportAction.ProgramError, viewModel.state.mainDisplayState)
        assertEquals(ActiveProgramEvent.Idle, viewModel.state.userActiveADState)
        val effect = viewModel.effects.value!!.takeOnce() as EvsaZaProgramListViewModel.Effect.GoToActivateAd
        assertEquals("7", effect.param.evsaZaTargetId)
        // The activation param targets the deep-linked program "7" with a DAILY interval.
        assertEquals(ScheduleInterval.DAILY, effect.param.interval)
    }
}
