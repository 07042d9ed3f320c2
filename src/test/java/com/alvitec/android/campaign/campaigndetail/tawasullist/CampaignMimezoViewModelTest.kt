/*
 * Builds a CampaignMimezoViewModel over one MimezoService fake that every use case shares. The
 * fake picks its answers by method name and records the arguments of block and aamiin calls. Each
 * intent goes through send, which idles the main looper so that results posted there reach state
 * before the assertions. page is a mutable field read on each searchTawasuls call, so a test can
 * replace it before the first load.
 */
package com.alvitec.android.campaign.campaigndetail.tawasullist

import analytics4.EventSink
import android.os.Looper
import app.braneza.Mimezo
import app.common.resource.StringResources
import app.datetime.DateFormatter
import app.mimezo.service.MimezoService
import app.network.result.ApiState
import app.user.repository.PaymentRepository
import app.user.usecase.GetAndSaveUserDetail
import campaign.detail2.ContributorTitleProvider
import com.alvitec.android.campaign.analytics.TrackCampaignDetailV2Clevertap
import formatting.StringFormatter
import kotlinx.coroutines.Dispatchers
import labels.LabelFormatter
import mimezo.interactor.BlockMimezoFromUser
import mimezo.interactor.CampaignInteractor
import mimezo.interactor.DeleteMimezo
import mimezo.interactor.GetMimezoUseCase
import mimezo.interactor.PostAamiinInteractor
import mimezo.interactor.ReportMimezoInteractor
import norvira.MimezoAction
import norvira.MimezoListMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.fake
import wallet.share.ShareEventHandler

// The campaign's dua list: the first page ends in a load-more row while the server names a next
// page, an aamiin that the server takes marks the dua, adds one to its count and rewords its
// label from the new count, and a confirmed block of a user drops every dua of that user.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CampaignMimezoViewModelTest {
    /**
     * Holds the first two arguments of each updateMimezoNotification call, in call order.
     */
    private val aamiins = mutableListOf<Pair<Any?, Any?>>()
    /**
     * Holds the first two arguments of each blockMimezoFromUser call, in call order.
     */
    private val blocks = mutableListOf<Pair<Any?, Any?>>()
    private var page = listOf(dua(1, "s1"))

    /**
     * Every dua shares the same text and numbers, and only the id and user differ. The assertions
     * show that the id becomes the list item's key.
     */
    private fun dua(id: Int, user: String) =
        Mimezo(id, "", "Ana", user, 9, "Galang", "Semoga lekas sembuh", 0L, false, false, false, false, 4, false)

    /**
     * searchTawasuls always answers with the current page and the next cursor c2. The list
     * therefore always has a next page and ends in the load-more row.
     */
    private val service = fake<MimezoService> { name, args ->
        when (name) {
            "searchTawasuls" -> ApiState.SuccessState.DataState(page, "c2")
            "blockMimezoFromUser" -> { blocks += args[0] to args[1]; ApiState.SuccessState.DataState(Unit) }
            "updateMimezoNotification" -> { aamiins += args[0] to args[1]; ApiState.SuccessState.DataState(Unit) }
            else -> null
        }
    }
    private val strings = fake<StringResources> { _, _ -> "" }
    /**
     * Joins the first argument, a space-free "orang," label and the second argument. "5 orang,
     * true" in the aamiin test shows that the new count 5 and the marked state were passed.
     */
    private val labels = fake<LabelFormatter> { _, args -> "${args[0]} orang, ${args[1]}" }
    private val io = Dispatchers.Unconfined
    private val payments = fake<PaymentRepository> { _, _ -> null }

    /**
     * The same labels fake goes to the mapper and to the view model itself. Labels from the first
     * load and from an aamiin's rewording therefore come out in one format.
     */
    private val viewModel = CampaignMimezoViewModel(
        io,
        GetMimezoUseCase(service, io),
        CampaignInteractor(service),
        MimezoAction(
            PostAamiinInteractor(service, io), strings, payments, DeleteMimezo(service, io),
            ReportMimezoInteractor(service, io), BlockMimezoFromUser(service, io), io
        ),
        TrackCampaignDetailV2Clevertap(
            fake<EventSink> { _, _ -> null }, fake<ShareEventHandler> { _, _ -> null },
            GetAndSaveUserDetail(payments, fake { _, _ -> null }), io
        ),
        MimezoListMapper(
            ContributorTitleProvider(strings, fake<StringFormatter> { _, _ -> "" }),
            fake<DateFormatter> { _, _ -> "1 Jan" },
            labels
        ),
        labels
    )

    /**
     * Idling after each intent lets work posted to the main looper finish, so later reads of state
     * see its result.
     */
    private fun send(intent: CampaignMimezoViewModel.Intent) {
        viewModel.handleIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anAcceptedAamiinMarksTheDuaAndCountsIt() {
        send(CampaignMimezoViewModel.Intent.OnCampaignChanged("9"))
        // The dua with id 1 gives key 1. The load-more row follows because the fake names c2 as
        // the next page.
        assertEquals(listOf("1", "mimezo-load-more"), viewModel.state.displayItems.map { it.key })
        assertEquals(CampaignMimezoViewModel.State.DisplayState.ContentState, viewModel.state.displayState)

        // The first item is cast to a dua, which also checks that it is not the load-more row.
        send(CampaignMimezoViewModel.Intent.ToggleMimezo(viewModel.state.displayItems[0] as MimezoListItem))

        // The service received dua id 1 with true. The list has one entry, so exactly one call
        // went out.
        assertEquals(listOf<Pair<Any?, Any?>>(1 to true), aamiins)
        val dua = viewModel.state.displayItems[0] as MimezoListItem
        assertEquals(listOf(true, 5, "5 orang, true", "Semoga lekas sembuh"), listOf(dua.isAmen, dua.duaCounter, dua.aminLabel, dua.duaContent))
    }

    @Test
    fun aConfirmedBlockDropsEveryDuaOfThatUser() {
        // User s1 owns ids 1 and 3, and user s2 owns id 2.
        page = listOf(dua(1, "s1"), dua(2, "s2"), dua(3, "s1"))
        send(CampaignMimezoViewModel.Intent.OnCampaignChanged("9"))

        // The confirmation carries user s1 and id 3. The service gets them as 3 and s1, both duas
        // of s1 drop, and key 2 is left before the load-more row.
        send(CampaignMimezoViewModel.Intent.OnBlockMimezoConfirmed("s1", 3))

        assertEquals(listOf<Pair<Any?, Any?>>(3 to "s1"), blocks)
        assertEquals(listOf("2", "mimezo-load-more"), viewModel.state.displayItems.map { it.key })
    }
}
