/*
 * Checks that each choice on the explore list triggers a new getHomeCampaigns call carrying the
 * combined category, sort and filters. The repository fake records each HomeCampaignFilter it
 * receives and answers with an empty list, so only the requests matter. send idles the main looper
 * after every intent, which keeps one recorded filter per fetch in order.
 */
package com.alvitec.android.explore.view

import analytics4.EventSink
import app.analytics.events.TrackEnterScreen
import app.campaign.repository.CampaignRepository
import app.common.resource.StringResources
import app.network.result.ApiState
import campaign.interactor.GetCampaignsInteractor
import com.alvitec.android.explore.view.ExploreViewModel.ExploreIntent
import filter.HomeCampaignFilter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import testsupport.fake

/** The explore list's choices: each one refetches the campaigns with the chosen category, sort and filters. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExploreViewModelTest {
    /**
     * One entry per fetch, in call order; a choice that causes no fetch adds nothing.
     */
    private val filters = mutableListOf<HomeCampaignFilter>()

    /**
     * TrackEnterScreen and StringResources get do-nothing fakes, and every string resolves to "".
     */
    private val viewModel = ExploreViewModel(
        GetCampaignsInteractor(fake<CampaignRepository> { name, args ->
            if (name == "getHomeCampaigns") filters += args[0] as HomeCampaignFilter
            ApiState.SuccessState.DataState(emptyList<Any>())
        }),
        TrackEnterScreen(fake<EventSink> { _, _ -> null }),
        fake<StringResources> { _, _ -> "" },
    )

    private fun send(intent: ExploreIntent) {
        viewModel.handleIntent(intent)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun choicesRefetchWithCategorySortAndFilters() {
        send(ExploreIntent.CategoryOptionSelected("12", "Medis"))
        send(ExploreIntent.SortOptionSelected("newest", "Terbaru", isCurrentlySelected = false))
        // The two ids are joined with "," into orgStatus "verified,org"; the display names do not
        // appear in the filter.
        send(ExploreIntent.FilterOptionSelected(listOf("verified", "org"), listOf("Terverifikasi", "Organisasi")))
        // Choosing the selected sort again clears it.
        send(ExploreIntent.SortOptionSelected("newest", "Terbaru", isCurrentlySelected = true))

        // Four intents give four fetches, and each one keeps the earlier choices. The category
        // comes from the first, the sort is added by the second, orgStatus by the third, and the
        // fourth drops only the sort.
        assertEquals(
            listOf(
                HomeCampaignFilter(categoryId = "12"),
                HomeCampaignFilter(categoryId = "12", sort = "newest"),
                HomeCampaignFilter(categoryId = "12", sort = "newest", orgStatus = "verified,org"),
                HomeCampaignFilter(categoryId = "12", orgStatus = "verified,org"),
            ),
            filters,
        )
        // A cleared sort is kept as an empty string, not null.
        assertEquals("", viewModel.state.selectedSortOption)
    }

    @Test
    fun categoryZeroClearsTheCategoryAndAnUnchangedOneFetchesNothing() {
        send(ExploreIntent.CategoryOptionSelected("12", "Medis"))
        // Category "0" gives a default HomeCampaignFilter() with no categoryId. The following ""
        // leaves the cleared category unchanged, so it adds no third fetch, and selectedCategoryId
        // ends as null.
        send(ExploreIntent.CategoryOptionSelected("0", "Semua"))
        send(ExploreIntent.CategoryOptionSelected("", "Semua"))

        assertEquals(listOf(HomeCampaignFilter(categoryId = "12"), HomeCampaignFilter()), filters)
        assertEquals(null, viewModel.state.selectedCategoryId)
    }
}
