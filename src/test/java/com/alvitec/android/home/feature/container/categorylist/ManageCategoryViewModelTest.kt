/*
 * Checks the category manager's view model over fake sources. A CampaignRepository fake maps
 * getCategories to a fixed list, a SaveFavoriteCategories runs over an OtpRemoteDataSource fake,
 * and a tracker writes into a sink fake. Every test first sends ViewCreated with a
 * ManageCategoryFrom origin and waits through awaitLoaded. It then reads favoriteCategories,
 * categories and the flags in state.
 */
package com.alvitec.android.home.feature.container.categorylist

import analytics4.EventSink
import analytics5.ManageCategoryTracker
import android.app.Application
import app.campaign.model2.Category
import app.campaign.repository.CampaignRepository
import app.network.result.ApiState
import campaign.interactor.GetCampaignListUseCase
import category.ManageCategoryFrom
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import otp.remote.OtpRemoteDataSource
import personalization.domain.SaveFavoriteCategories
import testsupport.fake
import testsupport.idleMainUntil

/** Managing favourite categories: loading, the search picker and adding a favourite in edit mode. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManageCategoryViewModelTest {
    /**
     * The id also fills the icon name and another field. favoriteOrder is the ninth argument, and
     * 0 keeps a category out of the favourites, as "b" shows in the first test.
     */
    private fun category(id: String, favoriteOrder: Int) =
        Category(id, "Kategori $id", "$id.png", "", id, 0, 0, 0, favoriteOrder, 0)

    /**
     * The repository fake answers only getCategories, with the given list.
     */
    private fun viewModel(categories: List<Category>) = ManageCategoryViewModel(
        GetCampaignListUseCase(
            fake<CampaignRepository>(mapOf("getCategories" to ApiState.SuccessState.DataState(categories))),
        ),
        SaveFavoriteCategories(fake<OtpRemoteDataSource>(), Dispatchers.Unconfined),
        ManageCategoryTracker(fake<EventSink>()),
        Dispatchers.Unconfined,
    )

    // The use case answers on Dispatchers.IO; the state is set back on the main looper.
    private fun ManageCategoryViewModel.awaitLoaded() = idleMainUntil { !state.showLoading && state.categories.isNotEmpty() }

    @Test
    fun loadSplitsFavoritesInTheirOrderFromTheOtherCategories() {
        // Orders a=2, b=0 and c=1 give favourites sorted ascending as [c, a], while b, with 0,
        // goes to the other categories.
        val vm = viewModel(listOf(category("a", 2), category("b", 0), category("c", 1)))

        vm.handleIntent(ManageCategoryAction.ViewCreated(ManageCategoryFrom.DEEPLINK, ""))
        vm.awaitLoaded()

        assertEquals(listOf("c", "a"), vm.state.favoriteCategories.map { it.categoryId })
        assertEquals(listOf("b"), vm.state.categories.map { it.categoryId })
        assertEquals("Kategori c", vm.state.favoriteCategories[0].categoryName)
    }

    @Test
    fun searchPickerPutsAllCategoriesFirstAndMarksTheCurrentOne() {
        val vm = viewModel(listOf(category("7", 0), category("9", 0)))

        vm.handleIntent(ManageCategoryAction.ViewCreated(ManageCategoryFrom.SEARCH_V2, "9"))
        vm.awaitLoaded()

        val items = vm.state.categories
        // SEARCH_V2 adds a default "0" entry ahead of the loaded ones. The passed id "9" marks
        // only the last entry as selected, and editing is disabled.
        assertEquals(listOf("0", "7", "9"), items.map { it.categoryId })
        assertTrue(items[0].isDefaultCategory)
        assertEquals(listOf(false, false, true), items.map { it.isSelected })
        assertTrue(vm.state.disableEdit)
    }

    @Test
    fun addingTheThirdFavoriteInEditModeFillsTheSlotsAndShowsTheHint() {
        // Two favourites (a=1, b=2) and one other (c=0), so after Change the other list holds only
        // c.
        val vm = viewModel(listOf(category("a", 1), category("b", 2), category("c", 0)))
        vm.handleIntent(ManageCategoryAction.ViewCreated(ManageCategoryFrom.ADD_CAMPAIGN, ""))
        vm.awaitLoaded()

        vm.handleIntent(ManageCategoryAction.Change)
        assertTrue(vm.state.editMode)
        val newFavorite = vm.state.categories.single()
        vm.handleIntent(ManageCategoryAction.AddFavoriteCategory(newFavorite))

        // Adding c puts it after the existing two, which fills all three slots and empties the
        // other list. Every favourite then shows minus and no plus, and the instruction popup flag
        // is set.
        assertEquals(listOf("a", "b", "c"), vm.state.favoriteCategories.map { it.categoryId })
        assertTrue(vm.state.favoriteCategories.all { it.showMinus && !it.showPlus })
        assertTrue(vm.state.categories.isEmpty())
        assertTrue(vm.state.isShowFavoriteCategoriesInstructionPopup)
    }
}
