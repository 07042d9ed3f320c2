/*
 * Tests RegisteredLazViewModel's paging against a CampaignRepository built as a
 * java.lang.reflect.Proxy: each searchCampaigns call records its first eleven arguments and
 * returns the next prepared page, and every other method returns null. The first prepared page
 * holds campaigns 11 and 12 with cursor p2; the second holds campaign 13 with an empty cursor.
 * After each intent the main looper is idled so posted work finishes before the asserts.
 */
package Mm

import android.os.Looper
import app.campaign.Campaign
import app.campaign.repository.CampaignRepository
import app.common.usecase.LoadMoreAndNextItem
import app.network.result.ApiState
import app.zenlavio.ZenlavioType
import campaign.interactor.SearchCampaignsUseCase
import com.alvitec.android.zakat.registeredlazids.presentation.model.RegisteredLazItemViewModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The amil zakat list: the configured campaigns page by page, the chosen one marked.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegisteredLazViewModelTest {
    private val searches = mutableListOf<List<Any?>>()
    private val pages = mutableListOf<ApiState<List<Campaign>>>(
        ApiState.SuccessState.DataState(listOf(campaign(11, "LAZ Satu"), campaign(12, "LAZ Dua")), "p2"),
        ApiState.SuccessState.DataState(listOf(campaign(13, "LAZ Tiga")), "")
    )

    /**
     * Only id 12 sets the flag at the id == 12 position; in the asserts item 12, also the chosen
     * id, is the one with both flags true.
     */
    private fun campaign(id: Int, name: String) = Campaign(
        id, 0, "Zakat $id", 0L, "img-$id", 5, 0L, 0L, 0.0, name, "Zakat", "", true, id == 12,
        true, true, true, ZenlavioType.ORGANIZATION
    )

    private val repository = Proxy.newProxyInstance(
        CampaignRepository::class.java.classLoader, arrayOf(CampaignRepository::class.java)
    ) { _, method, args ->
        if (method.name == "searchCampaigns") {
            // Argument 4 is read as the campaign ids and 9 as the cursor; removeAt(0) hands pages
            // out in order, so a third search would throw on the emptied list.
            searches += args.take(11)
            pages.removeAt(0)
        } else null
    } as CampaignRepository

    /**
     * Dispatchers.Unconfined starts the use case's work on the calling thread without a switch.
     */
    private val viewModel = RegisteredLazViewModel(SearchCampaignsUseCase(repository, Dispatchers.Unconfined))

    @Test
    fun configuredCampaignsLoadPageByPageWithTheChosenOneMarked() {
        viewModel.handleIntent(RegisteredLazViewModel.Intent2.Retrieve("11,12,13", "12"))
        shadowOf(Looper.getMainLooper()).idle()

        val first = viewModel.state.list
        // Two campaign rows plus the load-more row that carries the next cursor p2.
        assertEquals(3, first.size)
        assertEquals(RegisteredLazItemViewModel("11", "LAZ Satu", "img-11", false, false), first[0])
        assertEquals(RegisteredLazItemViewModel("12", "LAZ Dua", "img-12", true, true), first[1])
        assertEquals(LoadMoreAndNextItem("p2"), first[2])

        viewModel.handleIntent(RegisteredLazViewModel.Intent.LoadNextPage("11,12,13", "12", "p2"))
        shadowOf(Looper.getMainLooper()).idle()

        // campaignId carries the configured ids; next the cursor of the page before.
        assertEquals(listOf("11,12,13", null), listOf(searches[0][4], searches[0][9]))
        assertEquals(listOf("11,12,13", "p2"), listOf(searches[1][4], searches[1][9]))
        // The second page is added after the first and, having no cursor, ends the list.
        assertEquals(listOf("11", "12", "13"), viewModel.state.list.map { (it as RegisteredLazItemViewModel).id })
    }

    // A later page that comes back empty ends the list: the load-more row goes, the items stay.
    @Test
    fun anEmptyLaterPageEndsTheList() {
        // Swapped in before any call, so the next-page search gets an empty result.
        pages[1] = ApiState.SuccessState.EmptyState(200, "")
        viewModel.handleIntent(RegisteredLazViewModel.Intent2.Retrieve("11,12,13", "12"))
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.handleIntent(RegisteredLazViewModel.Intent.LoadNextPage("11,12,13", "12", "p2"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("11", "12"), viewModel.state.list.map { (it as RegisteredLazItemViewModel).id })
    }
}
