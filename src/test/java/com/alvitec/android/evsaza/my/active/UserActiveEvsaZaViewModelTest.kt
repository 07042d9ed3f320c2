/*
 * Tests the full list of the user's active schedules, with paging. A fake repository records the
 * first four arguments of each fetchScheduleHistory call. A null cursor gets a first page that
 * carries the cursor "c2"; any other cursor gets a second page that ends the list. Events are
 * collected by name. Opening, a filter chip, load-more and a schedule click are sent in turn, and
 * each is followed by a looper idle before its request, items or effect is checked.
 */
package com.alvitec.android.evsaza.my.active

import android.app.Application
import android.os.Looper
import analytics4.EventSink
import app.content.models.UserDetail
import app.donation2.CampaignStatus
import app.donation2.ScheduleList
import app.network.result.ApiState
import app.schedule.ScheduleInterval
import app.schedule.ScheduleStatus
import app.user.repository.PaymentRepository
import com.alvitec.android.evsaza.my.EvsaZaTrackerScreen
import com.alvitec.android.evsaza.my.MyEvsaZaSectionItemVM.EvsaZaItem
import com.alvitec.commonmodel.evsaza.EvsaZaType
import evsaza.repository.ScheduleRepository
import evsaza.usecase.DeleteScheduleUseCase
import formatting.StringFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.fake

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserActiveEvsaZaViewModelTest {

    /**
     * Each fetch's first four arguments: type, filter, a third value and the cursor.
     */
    private val requests = mutableListOf<List<Any?>>()
    /**
     * Tracked event names, in order.
     */
    private val events = mutableListOf<String>()

    /**
     * The amount grows with the id: schedule(1) is 10_000, which formats as "Rp10000".
     */
    private fun schedule(id: Int) =
        ScheduleList.Schedule(id, "Sedekah $id", ScheduleStatus.ACTIVE, ScheduleInterval.DAILY, "05:00", 10_000L * id, "pay", "img")

    /**
     * Both pages report a total of 2, so after one load-more the list holds all of it.
     */
    private fun viewModel(): UserActiveEvsaZaViewModel {
        // The first page has a cursor, the next page ends the list.
        val repository = fake<ScheduleRepository> { name, args ->
            if (name == "fetchScheduleHistory") {
                // Only the first four arguments are kept, so the recorded lists compare against
                // four-element expectations.
                requests += args.take(4).toList()
                // A null cursor (the fourth argument) marks a first load, and it gets the page
                // that carries "c2". Any other cursor gets the page with an empty cursor, which
                // ends the list.
                if (args[3] == null) ApiState.SuccessState.DataState(ScheduleList(2, listOf(schedule(1)), "c2"), "c2")
                else ApiState.SuccessState.DataState(ScheduleList(2, listOf(schedule(2)), ""))
            } else null
        }
        // The name is the first argument; the answer is null.
        val sink = fake<EventSink> { _, args -> events += args[0] as String; null }
        val users = fake<PaymentRepository> { _, _ -> UserDetail.empty().copy(id = 42) }
        val formatter = fake<StringFormatter> { _, args -> "Rp${args[1]}" }
        // The same user (id 42) and formatter shape as in the overview test.
        return UserActiveEvsaZaViewModel(DeleteScheduleUseCase(repository), EvsaZaTrackerScreen(sink, users), formatter)
    }

    /**
     * Each intent is followed by a main-looper idle, so the fetch and state update have finished
     * before the checks.
     */
    private fun UserActiveEvsaZaViewModel.send(intent: UserActiveEvsaZaViewModel.ViewIntent) {
        handleIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    // Opening the active list loads the user's campaign schedules with the chosen filter; a page
    // with a cursor ends in a placeholder, and retry appends the next page by that cursor.
    @Test
    fun loadsFilteredSchedulesAndAppendsNextPage() {
        val viewModel = viewModel()
        // The CAMPAIGN type is sent as "campaign", with the filter "all" and no cursor.
        viewModel.send(UserActiveEvsaZaViewModel.ViewIntent.OnViewCreated(EvsaZaType.CAMPAIGN))
        assertEquals("Lihat semua list DO viewed", events.first())
        assertEquals(listOf("campaign", "all", null, null), requests.last())
        assertEquals(UserActiveEvsaZaViewModel.State.DisplayState.ContentDisplayState, viewModel.state.displayState)
        // Because the first page has a cursor, a placeholder closes the list.
        assertEquals(EvsaZaItem.Placeholder, viewModel.state.displayItems.last())
        assertEquals("Rp10000", (viewModel.state.displayItems.first() as EvsaZaItem.EvsaZaItemVM).amountFormatted)

        // A filter chip reloads from the start: new filter, cursor back to null.
        viewModel.send(UserActiveEvsaZaViewModel.ViewIntent.OnChipClick(CampaignStatus.INACTIVE))
        assertEquals(listOf("campaign", "inactive", null, null), requests.last())

        // Load-more keeps the current filter and passes the stored cursor "c2".
        viewModel.send(UserActiveEvsaZaViewModel.ViewIntent.OnLoadMore)
        assertEquals(listOf("campaign", "inactive", null, "c2"), requests.last())
        assertEquals(listOf(1, 2), viewModel.state.displayItems.filterIsInstance<EvsaZaItem.EvsaZaItemVM>().map { it.id })
        // The first page's placeholder goes; the last page leaves none.
        assertEquals(2, viewModel.state.displayItems.size)

        // A click yields a detail effect for that id.
        viewModel.send(UserActiveEvsaZaViewModel.ViewIntent.OnScheduleClick(2))
        assertEquals(UserActiveEvsaZaViewModel.ViewEffect.GoToScheduleDetail(2), viewModel.effects.value!!.takeOnce())
    }
}
