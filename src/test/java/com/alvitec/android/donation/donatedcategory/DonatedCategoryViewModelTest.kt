package com.alvitec.android.donation.donatedcategory

import android.app.Application
import app.content.models.UserDetail
import app.donation.streak.MyDonationTracker
import app.donation4.DonatedCategories
import app.network.result.ApiState
import com.alvitec.android.donation.donatedcategory.DonatedCategoryViewModel.Effect
import com.alvitec.android.donation.donatedcategory.DonatedCategoryViewModel.Intent2
import com.alvitec.android.donation.donatedcategory.DonatedCategoryViewModel.State.DisplayState
import donation.repository.DonationRepository
import donation3.GetDonationStatsUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.fake
import testsupport.idleMainUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DonatedCategoryViewModelTest {

    // An interface whose methods answer from the map by name; the rest answer null.
    private fun viewModel(answer: ApiState<DonatedCategories>) = DonatedCategoryViewModel(
        GetDonationStatsUseCase(fake<DonationRepository>(mapOf("fetchStreakHistory" to answer))),
        MyDonationTracker(fake(), fake(), fake(mapOf("getSession" to UserDetail.empty()))),
    )

    // The load runs on the IO dispatcher and comes back on the main looper.
    private fun awaitLoaded(vm: DonatedCategoryViewModel) = idleMainUntil { vm.state.displayState != DisplayState.Loading }

    // Opening the screen loads the donated categories into the list.
    @Test
    fun initLoadsTheDonatedCategories() {
        val category = DonatedCategories.Category(7, "Pendidikan", "", "", "", 3)
        val vm = viewModel(ApiState.SuccessState.DataState(DonatedCategories(true, 0, listOf(category))))
        vm.handleIntent(Intent2.Init)
        awaitLoaded(vm)
        assertEquals(DisplayState.Content, vm.state.displayState)
        assertEquals(listOf(category), vm.state.categoryList)
        assertTrue(vm.state.isDonatedAllCategory)
    }

    // An empty answer shows the same error screen as a failed call.
    @Test
    fun emptyAnswerShowsTheErrorScreen() {
        val vm = viewModel(ApiState.SuccessState.EmptyState(0, ""))
        vm.handleIntent(Intent2.Retry)
        awaitLoaded(vm)
        assertEquals(DisplayState.Error, vm.state.displayState)
    }

    // The banner opens explore once every category is donated, else goes home.
    @Test
    fun bannerGoesToExploreOrHome() {
        val vm = viewModel(ApiState.SuccessState.EmptyState(0, ""))
        vm.handleIntent(Intent2.BannerClicked(isDonatedAllCategory = true))
        assertEquals(Effect.GoToExplore(null), vm.effects.value?.takeOnce())
        vm.handleIntent(Intent2.BannerClicked(isDonatedAllCategory = false))
        assertEquals(Effect.NavigateHome, vm.effects.value?.takeOnce())
    }
}
