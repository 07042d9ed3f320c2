/*
 * Tests MyMimezoViewModel, the screen listing the user's own prayers, under Robolectric.
 * Unconfined dispatchers let each intent's work finish before handleIntent returns. viewModel
 * wires the three interactors to one faked service whose getTawasulsByCategory answers with the
 * given prayers and a next cursor of page-2. The tests read two parallel lists from state:
 * dataList for the displayed rows and mimezoList for the stored prayers. They check that aamiin
 * and delete intents change both lists in the same way.
 */
package app.search.results

import analytics4.EventSink
import android.app.Application
import app.analytics.share.CleverTapEventTracker
import app.braneza.Mimezo
import app.melrilin.MimezoLoadMoreItem
import app.network.result.ApiState
import com.alvitec.android.mimezo.model.MimezoDisplayItem
import kotlinx.coroutines.Dispatchers
import mimezo.interactor.DeleteMimezo
import mimezo.interactor.GetMyTawasul
import mimezo.interactor.PostAamiinInteractor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.fake
import testsupport.mimezoDates
import testsupport.mimezoOf
import testsupport.mimezoService
import testsupport.mimezoTexts
import wallet.share.ShareEventHandler

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyMimezoViewModelTest {
    /**
     * Shared by every test; copies of it with id 8 serve as a second row.
     */
    private val mimezo = mimezoOf(isMyDua = true, isAnonymous = false)

    private fun viewModel(prayers: List<Mimezo> = listOf(mimezo)): MyMimezoViewModel {
        // The next cursor page-2 reappears as the MimezoLoadMoreItem placed after the prayer rows.
        val service = mimezoService("getTawasulsByCategory", ApiState.SuccessState.DataState(prayers, next = "page-2"))
        // Unconfined runs the interactors' coroutines in place, so state can be read right after
        // each handleIntent.
        val io = Dispatchers.Unconfined
        return MyMimezoViewModel(
            GetMyTawasul(service, io), PostAamiinInteractor(service, io), DeleteMimezo(service, io),
            fake<ShareEventHandler> { _, _ -> Unit }, CleverTapEventTracker(fake<EventSink> { _, _ -> Unit }), mimezoTexts(),
            mimezoDates(),
        )
    }

    // Opening "my prayers" lists the user's own prayers under their name and date, then a
    // load-more row that carries the next page's cursor.
    @Test
    fun openingTheScreenListsOwnPrayersAndTheNextPage() {
        val viewModel = viewModel()
        viewModel.handleIntent(MyMimezoViewModel.Intent2.ScreenOpened)

        val rows = viewModel.state.dataList
        val item = rows[0] as MimezoDisplayItem
        // Id, name and date label are compared as one list, so a mismatch shows all three
        // together.
        assertEquals(listOf(7, "Aisyah", "14 November 2023"), listOf(item.mimezoId, item.displayName, item.createdTimeLabel))
        assertEquals(MimezoLoadMoreItem("page-2"), rows[1])
        assertEquals(listOf(mimezo), viewModel.state.mimezoList)
    }

    // Tapping aamiin on a row counts the user in, in both the row and the stored prayer.
    @Test
    fun aamiinOnARowCountsTheUserIn() {
        val viewModel = viewModel()
        viewModel.handleIntent(MyMimezoViewModel.Intent2.ScreenOpened)
        // filterNotNull turns the nullable rows into the list ItemClicked takes. The clicked row
        // and its index 0 must line up with the prayer list passed beside it.
        val rows = viewModel.state.dataList.filterNotNull()
        viewModel.handleIntent(
            MyMimezoViewModel.Intent2.ItemClicked(rows, mutableListOf(mimezo), rows[0] as MimezoDisplayItem, 0)
        )

        val item = viewModel.state.dataList[0] as MimezoDisplayItem
        // The displayed row is checked here and the stored prayer's counter on the next line, so
        // the two lists cannot drift apart unnoticed.
        assertEquals(true to 5, item.isAmen to item.duaCounter)
        assertEquals(5, viewModel.state.mimezoList[0]?.duaCounter)
    }

    // An aamiin that comes back after another row was deleted counts the user in on its row and
    // leaves the deleted row out.
    @Test
    fun aamiinAnsweredAfterADeleteKeepsTheRowDeleted() {
        // Two prayers, ids 7 and 8, so deleting one still leaves a row to tap.
        val viewModel = viewModel(listOf(mimezo, mimezo.copy(id = 8)))
        viewModel.handleIntent(MyMimezoViewModel.Intent2.ScreenOpened)
        val rows = viewModel.state.dataList.filterNotNull()
        val prayers = viewModel.state.mimezoList.filterNotNull()

        // Index 0 is deleted first. The rows and prayers captured before the delete are then
        // reused for the click on index 1, the row with id 8.
        viewModel.handleIntent(MyMimezoViewModel.Intent2.ListUpdated(rows, prayers, 0))
        viewModel.handleIntent(MyMimezoViewModel.Intent2.ItemClicked(rows, prayers, rows[1] as MimezoDisplayItem, 1))

        // single() requires exactly one display row, so the deleted id 7 did not come back with
        // the aamiin.
        val item = viewModel.state.dataList.filterIsInstance<MimezoDisplayItem>().single()
        assertEquals(listOf(8, true, 5), listOf(item.mimezoId, item.isAmen, item.duaCounter))
        assertEquals(listOf(8), viewModel.state.mimezoList.map { it?.id })
    }

    // Two rows deleted one after the other from the same list both stay deleted.
    @Test
    fun twoDeletesFromTheSameListBothStayDeleted() {
        val viewModel = viewModel(listOf(mimezo, mimezo.copy(id = 8)))
        viewModel.handleIntent(MyMimezoViewModel.Intent2.ScreenOpened)
        val rows = viewModel.state.dataList.filterNotNull()
        val prayers = viewModel.state.mimezoList.filterNotNull()

        // Both deletes pass the same snapshot taken before either ran, first with index 0 and then
        // with index 1.
        viewModel.handleIntent(MyMimezoViewModel.Intent2.ListUpdated(rows, prayers, 0))
        viewModel.handleIntent(MyMimezoViewModel.Intent2.ListUpdated(rows, prayers, 1))

        // Only the load-more row survives and the stored list is empty, so the second delete did
        // not restore the first row.
        assertEquals(listOf(MimezoLoadMoreItem("page-2")), viewModel.state.dataList)
        assertEquals(emptyList<Mimezo?>(), viewModel.state.mimezoList)
    }
}
