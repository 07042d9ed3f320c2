/*
 * Tests the prayer list view model's first load, its aamiin action and its load-more. Every test
 * builds the view model over one MimezoService that backs all of its interactors.
 * Dispatchers.Unconfined lets the requests finish inside handleIntent, so each test can read the
 * latest effect right away. Each test consumes that effect with takeOnce and, for list updates,
 * checks that the rows it carries match mimezoList.
 */
package campaign.mimezo

import android.app.Application
import app.melrilin.MimezoLoadMoreItem
import app.mimezo.service.MimezoService
import app.network.result.ApiState
import com.alvitec.android.mimezo.model.MimezoDisplayItem
import kotlinx.coroutines.Dispatchers
import mimezo.interactor.BlockMimezoFromUser
import mimezo.interactor.DeleteMimezo
import mimezo.interactor.GetMimezoUseCase
import mimezo.interactor.PostAamiinInteractor
import mimezo.interactor.ReportMimezoInteractor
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
class MimezoListViewModelTest {
    /**
     * Shared prayer from mimezoOf. The assertions expect its id to be 7, and the load-more test
     * copies it with id 8 for the second page.
     */
    private val mimezo = mimezoOf()

    /**
     * By default searchTawasuls answers a one-prayer page whose next cursor is "page-2"; the
     * load-more test passes its own service instead.
     */
    private fun viewModel(
        service: MimezoService = mimezoService("searchTawasuls", ApiState.SuccessState.DataState(listOf(mimezo), next = "page-2"))
    ): MimezoListViewModel {
        // Unconfined starts each coroutine on the calling thread, so results and effects are
        // already set when handleIntent returns and no looper needs idling.
        val io = Dispatchers.Unconfined
        // Constructor arguments go by position. The share handler fake answers Unit to any call,
        // and every interactor gets the same service and dispatcher.
        return MimezoListViewModel(
            GetMimezoUseCase(service, io), PostAamiinInteractor(service, io), DeleteMimezo(service, io),
            ReportMimezoInteractor(service, io), fake<ShareEventHandler> { _, _ -> Unit }, BlockMimezoFromUser(service, io),
            mimezoTexts(), mimezoDates(),
        )
    }

    // The first load shows the campaign's prayers, an anonymous author under the anonymous label,
    // then a load-more row with the next cursor.
    @Test
    fun firstLoadShowsThePrayersAndTheNextPage() {
        val viewModel = viewModel()
        viewModel.handleIntent(MimezoListViewModel.Intent2.LoadInitial)

        // takeOnce consumes the effect. The cast throws if the latest effect is any other type,
        // which fails the test.
        val rows = (viewModel.effects.value?.takeOnce() as MimezoListViewModel.Effect.UpdateMimezoList).data
        val item = rows[0] as MimezoDisplayItem
        // The three fields are compared as one list so a failure shows all of them at once.
        assertEquals(listOf(7, "Anonim", "14 November 2023"), listOf(item.mimezoId, item.displayName, item.createdTimeLabel))
        // The second row carries the next cursor from the service's page.
        assertEquals(MimezoLoadMoreItem("page-2"), rows[1])
        // The published rows and the list the view model keeps must be equal.
        assertEquals(rows, viewModel.mimezoList)
    }

    // Aamiin counts the user in once the server accepts it.
    @Test
    fun aamiinCountsTheUserIn() {
        val viewModel = viewModel()
        // Builds the clicked row from the same prayer, with the labels the first load produces.
        val item = MimezoDisplayItem.fromMimezo(mimezo, "Anonim", "14 November 2023")
        // Position 3 is arbitrary; the effect must carry it back so the screen can update that
        // row.
        viewModel.handleIntent(MimezoListViewModel.Intent2.AamiinClicked(item, 3))

        val effect = viewModel.effects.value?.takeOnce() as MimezoListViewModel.Effect.UpdateMimezoAamiin
        // Expects the row marked as said, with a counter of 5, at the position given in the
        // intent.
        assertEquals(Triple(true, 5, 3), Triple(effect.mimezo.isAmen, effect.mimezo.duaCounter, effect.position))
    }

    // Load more asks for the page after the load-more row's cursor and adds it to the list, ending
    // in a load-more row only while the server gives a next cursor.
    @Test
    fun loadMoreAddsTheNextPage() {
        // Records the cursor of each searchTawasuls call, in call order.
        val cursors = mutableListOf<Any?>()
        // Any method other than searchTawasuls answers null.
        val viewModel = viewModel(fake { name, args ->
            if (name != "searchTawasuls") null else {
                // The third argument is read as the cursor the view model asked for.
                cursors += args[2]
                // The first call returns prayer 7 with the next cursor "page-2". Every later call
                // returns prayer 8 and passes no next cursor.
                if (cursors.size == 1) ApiState.SuccessState.DataState(listOf(mimezo), next = "page-2")
                else ApiState.SuccessState.DataState(listOf(mimezo.copy(id = 8)))
            }
        })
        viewModel.handleIntent(MimezoListViewModel.Intent2.LoadInitial)
        // LoadMore with no arguments relies on the cursor stored in the last load-more row.
        viewModel.handleIntent(MimezoListViewModel.Intent2.LoadMore())

        val rows = (viewModel.effects.value?.takeOnce() as MimezoListViewModel.Effect.UpdateMimezoList).data
        // The first load sends a null cursor and the load-more sends "page-2".
        assertEquals(listOf(null, "page-2"), cursors)
        // Casting every row to MimezoDisplayItem would throw if a load-more row were left at the
        // end, so ids 7 and 8 alone also show that the list stopped.
        assertEquals(listOf(7, 8), rows.map { (it as MimezoDisplayItem).mimezoId })
        assertEquals(rows, viewModel.mimezoList)
    }
}
