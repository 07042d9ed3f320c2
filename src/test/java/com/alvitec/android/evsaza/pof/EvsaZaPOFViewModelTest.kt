/*
 * Tests EvsaZaPOFViewModel without a UI. The repository and string resources are JDK dynamic
 * proxies. Each repository method pops its next answer from a per-method queue and appends a
 * record to calls, so the tests can check the loaded state and the exact sequence of requests.
 * Every intent goes through send, which drains the main looper before any assertion.
 */
package com.alvitec.android.evsaza.pof

import android.app.Application
import android.os.Looper
import app.common.resource.StringResources
import app.donation2.EvsaZaCampaign
import app.donation2.EvsaZaCampaignCategory
import app.network.result.ApiState
import app.zenlavio.ZenlavioType
import com.alvitec.android.evsaza.pof.EvsaZaPOFViewModel.State.DisplayState
import evsaza.repository.ScheduleRepository
import evsaza.usecase.GetScheduleCountUseCase
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import usecase.GetAutoDonationCampaignsUseCase

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EvsaZaPOFViewModelTest {

    /**
     * Records look like "fetchDonations(4,p2)": the method name, then the arguments without the
     * last one.
     */
    private val calls = mutableListOf<String>()

    /** The repository answers by method name (a list is answered in turn) and records each call. */
    private fun viewModel(answers: Map<String, List<Any?>>): EvsaZaPOFViewModel {
        // The answer lists are copied into mutable queues, so each view model uses up its own
        // answers in order.
        val left = answers.mapValues { it.value.toMutableList() }
        // args is null for a method called with no arguments, so orEmpty lets fetchCategories
        // record as "fetchCategories()".
        val repository = Proxy.newProxyInstance(ScheduleRepository::class.java.classLoader, arrayOf(ScheduleRepository::class.java)) { _, method, args ->
            calls += method.name + args.orEmpty().dropLast(1).joinToString(",", "(", ")")
            // getValue throws for a method with no answers, and removeAt(0) throws once that
            // method's queue is used up.
            left.getValue(method.name).removeAt(0)
        } as ScheduleRepository
        // Every string lookup returns an empty string.
        val resources = Proxy.newProxyInstance(StringResources::class.java.classLoader, arrayOf(StringResources::class.java)) { _, _, _ -> "" } as StringResources
        return EvsaZaPOFViewModel(GetScheduleCountUseCase(repository), GetAutoDonationCampaignsUseCase(repository), resources)
    }

    private fun EvsaZaPOFViewModel.send(intent: EvsaZaPOFViewModel.Intent) {
        handleIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun campaign(id: String) = EvsaZaCampaign(id, "Campaign $id", "img", ZenlavioType.ORGANIZATION, "Org", true, 3, 1000L, "Rp1.000", 0.5f, false)

    /**
     * Category 4 comes first, so it is the one selected when the page opens.
     */
    private val categories = listOf(EvsaZaCampaignCategory(4, "Yatim", "yatim", "icon"), EvsaZaCampaignCategory(9, "Masjid", "masjid", "icon"))

    // Opening the page loads the categories, selects the first and shows its first page with a
    // load-more row; loading more asks for the next cursor, appends and drops the row on the last page.
    @Test
    fun openingShowsTheFirstCategorysCampaignsAndLoadMoreAppendsTheNextPage() {
        val viewModel = viewModel(
            mapOf(
                "fetchCategories" to listOf(ApiState.SuccessState.DataState(categories)),
                "fetchDonations" to listOf(
                    ApiState.SuccessState.DataState(listOf(campaign("a")), next = "p2"),
                    ApiState.SuccessState.DataState(listOf(campaign("b")), next = ""),
                ),
            )
        )
        viewModel.send(EvsaZaPOFViewModel.Intent.OnViewCreated)

        assertEquals(DisplayState.ContentState, viewModel.state.categoryState)
        assertEquals(categories.first(), viewModel.state.selectedCategory)
        assertEquals(DisplayState.ContentState, viewModel.state.campaignState)
        // The non-empty cursor "p2" is why a LoadMoreItem follows the first page.
        assertEquals(listOf(CampaignListItem.CampaignItem(campaign("a")), CampaignListItem.LoadMoreItem), viewModel.state.campaignItems)

        viewModel.send(EvsaZaPOFViewModel.Intent.LoadMoreCampaign)
        assertEquals(listOf("fetchCategories()", "fetchDonations(4,null)", "fetchDonations(4,p2)"), calls)
        // The second page's empty cursor leaves no load-more row after the appended item.
        assertEquals(listOf(CampaignListItem.CampaignItem(campaign("a")), CampaignListItem.CampaignItem(campaign("b"))), viewModel.state.campaignItems)
    }

    // An empty category answer shows the category error and loads no campaigns; its retry loads
    // the categories again. Picking a category reloads the list from its first page.
    @Test
    fun emptyCategoriesShowTheErrorRetryReloadsAndAPickedCategoryReloadsItsCampaigns() {
        // fetchCategories answers empty first and then with data. fetchDonations fails first and
        // then answers empty.
        val viewModel = viewModel(
            mapOf(
                "fetchCategories" to listOf(ApiState.SuccessState.EmptyState(204, "r"), ApiState.SuccessState.DataState(categories)),
                "fetchDonations" to listOf(ApiState.ErrorState("down", 500), ApiState.SuccessState.EmptyState(204, "r")),
            )
        )
        viewModel.send(EvsaZaPOFViewModel.Intent.OnViewCreated)
        assertEquals(DisplayState.ErrorState, viewModel.state.categoryState)
        // After an empty category answer, no campaign fetch is made.
        assertEquals(listOf("fetchCategories()"), calls)

        viewModel.send(EvsaZaPOFViewModel.Intent.RetryCategory)
        assertEquals(DisplayState.ContentState, viewModel.state.categoryState)
        // The retry loads categories and selects the first one. Its campaign fetch gets the queued
        // error, which shows as the campaign error state.
        assertEquals(DisplayState.ErrorState, viewModel.state.campaignState)

        viewModel.send(EvsaZaPOFViewModel.Intent.CategoryUpdated(categories[1]))
        assertEquals("fetchDonations(9,null)", calls.last())
        // Picking category 9 fetches it from the start with a null cursor. The empty answer then
        // shows the empty state.
        assertEquals(DisplayState.EmptyState, viewModel.state.campaignState)
    }
}
