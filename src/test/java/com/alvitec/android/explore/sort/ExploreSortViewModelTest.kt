/*
 * Builds the sort view model over a GetSortList whose repository is a java.lang.reflect.Proxy
 * returning one fixed ApiState, so each test chooses success or failure. After LoadSortList and a
 * main-looper idle, the tests compare the resulting state.sortList.
 */
package com.alvitec.android.explore.sort

import app.campaign.model2.Sort
import app.campaign.repository.CampaignRepository
import app.network.result.ApiState
import campaign.interactor.GetSortList
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The sort screen lists the options and marks the one in use; a failed load leaves the list empty. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExploreSortViewModelTest {

    /**
     * The proxy handler ignores the method and its arguments and returns answer for every call
     * through the CampaignRepository interface.
     */
    private fun viewModel(answer: ApiState<List<Sort>>) = ExploreSortViewModel(
        GetSortList(
            Proxy.newProxyInstance(
                CampaignRepository::class.java.classLoader,
                arrayOf(CampaignRepository::class.java)
            ) { _, _, _ -> answer } as CampaignRepository,
            Dispatchers.Unconfined
        )
    )

    @Test
    fun theOptionInUseIsMarked() {
        val viewModel = viewModel(
            ApiState.SuccessState.DataState(listOf(Sort("newest", "Terbaru"), Sort("urgent", "Mendesak")))
        )
        // "urgent" is the sort in use, so only the second option is expected to be marked
        // selected.
        viewModel.handleIntent(ExploreSortViewModel.Intent.LoadSortList("urgent"))
        ShadowLooper.idleMainLooper()

        assertEquals(
            listOf("newest" to false, "urgent" to true),
            viewModel.state.sortList.map { it.name to it.selected },
        )
    }

    @Test
    fun aFailedLoadLeavesTheListEmpty() {
        // An ErrorState with code 500 produces no list entries at all.
        val viewModel = viewModel(ApiState.ErrorState("down", 500))
        viewModel.handleIntent(ExploreSortViewModel.Intent.LoadSortList("urgent"))
        ShadowLooper.idleMainLooper()

        assertEquals(emptyList<Any>(), viewModel.state.sortList)
    }
}
