/*
 * Tests the overview of the user's auto-donation schedules, which has a program section and a
 * campaign section. The fake repository answers program history with one fixed page; every other
 * call gets the campaigns state that each test passes in. Analytics events are collected through a
 * fake EventSink, with the user id from a fake user. A flag fake decides whether phase 3 is
 * enabled. The formatter prefixes "Rp" to its second argument, so amounts can be traced. Intents
 * are sent and then the main looper is idled before state and effects are read.
 */
package com.alvitec.android.evsaza.my

import android.app.Application
import android.os.Looper
import analytics4.EventSink
import app.content.models.UserDetail
import app.donation2.ScheduleList
import app.evsaza.Titled
import app.network.result.ApiState
import app.schedule.ScheduleInterval
import app.schedule.ScheduleStatus
import app.user.repository.PaymentRepository
import com.alvitec.android.evsaza.api.states.EvsaZaEntryFrom
import com.alvitec.commonmodel.evsaza.EvsaZaType
import evsaza.repository.ScheduleRepository
import evsaza.usecase.DeleteScheduleUseCase
import formatting.StringFormatter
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
class MyEvsaZaAllViewModelTest {

    /**
     * Each tracked event as its name paired with its property map, in the order sent.
     */
    private val events = mutableListOf<Pair<String, Map<String, Any?>>>()

    /** Program schedules come back as one page; campaigns answer with the given state. */
    private fun viewModel(campaigns: ApiState<ScheduleList>, phase3: Boolean = true): MyEvsaZaAllViewModel {
        // Only a fetchScheduleHistory whose first argument is "program" gets the fixed page: 7
        // items in total, one schedule (id 11, 10_000) and the cursor "next-2". Any other call,
        // including the campaign fetch, answers with campaigns.
        val repository = fake<ScheduleRepository> { name, args ->
            if (name == "fetchScheduleHistory" && args[0] == "program") {
                ApiState.SuccessState.DataState(
                    ScheduleList(7, listOf(ScheduleList.Schedule(11, "Sedekah Subuh", ScheduleStatus.ACTIVE, ScheduleInterval.DAILY, "05:00", 10_000L, "pay", "img")), "next-2")
                )
            } else campaigns
        }
        // Takes the event name and property map from the first two arguments and answers null.
        val sink = fake<EventSink> { _, args ->
            @Suppress("UNCHECKED_CAST")
            events += args[0] as String to args[1] as Map<String, Any?>
            null
        }
        // Every user lookup gives id 42, which appears as user_id in the events.
        val users = fake<PaymentRepository> { _, _ -> UserDetail.empty().copy(id = 42) }
        // isEnabled answers the phase3 flag; any other call answers empty text.
        val config = fake<Titled> { name, _ -> if (name == "isEnabled") phase3 else "" }
        // With 10_000 as the second argument this yields "Rp10000", with no grouping.
        val formatter = fake<StringFormatter> { _, args -> "Rp${args[1]}" }
        return MyEvsaZaAllViewModel(config, DeleteScheduleUseCase(repository), EvsaZaTrackerScreen(sink, users), formatter)
    }

    /**
     * Handling is followed by an idle of the main looper, so posted updates are applied before the
     * test reads state.
     */
    private fun MyEvsaZaAllViewModel.send(intent: MyEvsaZaAllViewModel.ViewIntent) {
        handleIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    // Opening the overview tracks where the user came from and fills both sections: programs
    // with the first page, campaigns with no schedules as the empty state (not a loader).
    @Test
    fun openingFillsProgramsAndShowsEmptyCampaigns() {
        // An empty success (204) for campaigns is expected to show the Empty state, not a loader.
        val viewModel = viewModel(ApiState.SuccessState.EmptyState(204, ""))
        viewModel.send(MyEvsaZaAllViewModel.ViewIntent.OnViewCreated(EvsaZaEntryFrom.ACCOUNT))

        // The ACCOUNT entry is tracked with "from" set to "account".
        assertEquals("Donasi otomatis list viewed" to "account", events.first().first to events.first().second["from"])
        assertEquals(42, events.first().second["user_id"])
        // The program section's total and cursor come from the page's first and last values.
        val programs = viewModel.state.programs!!.displayState as MyEvsaZaSectionItemVM.DisplayState.Content
        assertEquals(7, programs.totalItems)
        assertEquals("next-2", programs.next)
        assertEquals("Rp10000", (programs.items.single() as MyEvsaZaSectionItemVM.EvsaZaItem.EvsaZaItemVM).amountFormatted)
        assertEquals(MyEvsaZaSectionItemVM.DisplayState.Empty, viewModel.state.campaigns!!.displayState)
        assertTrue(viewModel.state.isPhase3Ready)
    }

    // A failed campaign fetch shows the error state; a schedule click is tracked by its type
    // and opens that schedule; back goes to the program list before phase 3.
    @Test
    fun failedCampaignsShowErrorAndClicksNavigate() {
        // Campaign fetch fails, and phase 3 is off so the back behaviour can be checked.
        val viewModel = viewModel(ApiState.ErrorState("down", 500), phase3 = false)
        viewModel.send(MyEvsaZaAllViewModel.ViewIntent.OnViewCreated(EvsaZaEntryFrom.ACTIVATE_SUCCESS))
        // The ACTIVATE_SUCCESS entry is tracked as "donasiotomatis_success".
        assertEquals("donasiotomatis_success", events.first().second["from"])
        assertEquals(MyEvsaZaSectionItemVM.DisplayState.ErrorState, viewModel.state.campaigns!!.displayState)

        // A campaign-type click is tracked as "DO POF clicked" and opens that schedule's id.
        viewModel.send(MyEvsaZaAllViewModel.ViewIntent.OnScheduleClick(11, EvsaZaType.CAMPAIGN))
        assertEquals("DO POF clicked", events.last().first)
        assertEquals(MyEvsaZaAllViewModel.ViewEffect.GoToScheduleDetail(11), viewModel.effects.value!!.takeOnce())

        // With phase 3 off, back leads to the create page.
        viewModel.send(MyEvsaZaAllViewModel.ViewIntent.OnBackPressed)
        assertEquals(MyEvsaZaAllViewModel.ViewEffect.GoToCreateEvsaZa, viewModel.effects.value!!.takeOnce())
    }
}
