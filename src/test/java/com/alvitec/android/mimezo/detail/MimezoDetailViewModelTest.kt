/*
 * Tests MimezoDetailViewModel on its own by building it from its real interactors over one fake
 * service that answers "getMimezoUser" with a single mimezo. Every interactor gets
 * Dispatchers.Unconfined, so each handleIntent has updated the state before the next assertion
 * reads it. The first test loads and checks the two rows. The second test loads, clears any
 * pending effect, then taps aamiin twice. Each tap is fed the list and the item taken from the
 * state the previous step left, so the calls must run in this order.
 */
package com.alvitec.android.mimezo.detail

import android.app.Application
import analytics4.EventSink
import app.analytics.share.CleverTapEventTracker
import app.melrilin.SeeMoreMimezoItem
import app.network.result.ApiState
import com.alvitec.android.mimezo.R
import com.alvitec.android.mimezo.model.MimezoDisplayItem
import kotlinx.coroutines.Dispatchers
import mimezo.interactor.BlockMimezoFromUser
import mimezo.interactor.DeleteMimezo
import mimezo.interactor.GetMimezo
import mimezo.interactor.PostAamiinInteractor
import mimezo.interactor.ReportMimezoInteractor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
class MimezoDetailViewModelTest {
    /**
     * R.string.anonymous resolves to "Anonim" and every other id to the see-more text, so the
     * assertions can tell which string went into which row.
     */
    private val texts = mimezoTexts { if (it == R.string.anonymous) "Anonim" else "Lihat doa lainnya" }

    private fun viewModel(): MimezoDetailViewModel {
        // No other service method gets an answer, and the later assertions on id, date and counter
        // depend on what mimezoOf() fills in.
        val service = mimezoService("getMimezoUser", ApiState.SuccessState.DataState(mimezoOf()))
        // Unconfined starts each coroutine in the calling thread, so the state is set by the time
        // handleIntent returns, as long as the fake does not suspend.
        val io = Dispatchers.Unconfined
        return MimezoDetailViewModel(
            GetMimezo(service, io), PostAamiinInteractor(service, io), DeleteMimezo(service, io),
            ReportMimezoInteractor(service, io), fake<ShareEventHandler> { _, _ -> Unit },
            CleverTapEventTracker(fake<EventSink> { _, _ -> Unit }), BlockMimezoFromUser(service, io),
            mimezoDates(), texts,
        )
    }

    // The detail shows the mimezo, an anonymous author under the anonymous label with the day it
    // was written, and below it the row that leads to the other mimezos.
    @Test
    fun detailShowsTheMimezoAndTheSeeMoreRow() {
        val viewModel = viewModel()
        // The id goes in as the string "7", but the item later reports mimezoId as the number 7.
        viewModel.handleIntent(MimezoDetailViewModel.Intent2.LoadMimezoDetail("7"))

        val rows = viewModel.state.dataList
        // Exactly two rows are expected, the mimezo first and the see-more row second; any extra
        // row fails here before the casts below.
        assertEquals(2, rows.size)
        val item = rows[0] as MimezoDisplayItem
        // The four fields are compared as one list, so a failure shows all of them at once; the
        // date text comes from how mimezoDates() formats the creation time.
        assertEquals(listOf(7, "Anonim", "", "14 November 2023"), listOf(item.mimezoId, item.displayName, item.avatar, item.createdTimeLabel))
        assertEquals(SeeMoreMimezoItem("Lihat doa lainnya"), rows[1])
    }

    // Saying aamiin counts the user in and leads back; taking it away counts the user out and
    // stays on the screen.
    @Test
    fun aamiinChangesTheCounterAndLeadsBackOnlyWhenGiven() {
        val given = viewModel()
        given.handleIntent(MimezoDetailViewModel.Intent2.LoadMimezoDetail("7"))
        val item = given.state.dataList[0] as MimezoDisplayItem
        // The load may leave an effect pending; taking it here means the check after the tap sees
        // only what the tap produced.
        given.effects.value?.takeOnce()
        // The current list and the item's position 0 are passed so the view model can replace that
        // row in place.
        given.handleIntent(MimezoDetailViewModel.Intent2.AamiinClicked(given.state.dataList, item, 0))
        val amened = given.state.dataList[0] as MimezoDisplayItem
        // Going from not-said to said must give isAmen true and a counter of 5.
        assertEquals(true to 5, amened.isAmen to amened.duaCounter)
        assertEquals(MimezoDetailViewModel.ViewEffect.NavigateBackEffect, given.effects.value?.takeOnce())

        // The updated item, with isAmen true, is passed back, so this tap counts as taking the
        // aamiin away.
        given.handleIntent(MimezoDetailViewModel.Intent2.AamiinClicked(given.state.dataList, amened, 0))
        val taken = given.state.dataList[0] as MimezoDisplayItem
        assertEquals(false to 4, taken.isAmen to taken.duaCounter)
        // Null here means taking the aamiin away posted no new navigation effect.
        assertNull(given.effects.value?.takeOnce())
    }
}
