/*
 * Checks how the favourite-category view model handles loading, editing, saving and opening
 * categories, with each outside dependency replaced by a lambda that answers calls by method name.
 * The `viewModel` helper wires a repository returning the given categories, an OTP source that
 * records every submitted id list in `saved`, and a sink that records each logged event map in
 * `events`. Each intent goes through `send`, which runs pending main-looper work so the state can
 * be asserted straight away. The tests then read the state's favourite and other lists, its flags
 * and the one-shot effects.
 */
package com.alvitec.android.home.feature.container.favorite

import analytics4.EventSink
import analytics5.HomeEventTracker
import android.os.Looper
import app.campaign.model2.Category2
import app.campaign.repository.CampaignRepository
import app.common.SingletonTwo
import app.network.result.ApiState
import app.user.repository.PaymentRepository
import campaign.interactor.GetFavoriteCampaignsUseCase
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import otp.remote.OtpRemoteDataSource
import personalization.domain.GetPersonalizationStatus
import com.alvitec.android.home.feature.container.favorite.FavoriteCategoryViewModel.FavoriteEffect
import com.alvitec.android.home.feature.container.favorite.FavoriteCategoryViewModel.FavoriteIntent
import testsupport.fake

/** The favourite-category screen: load, edit the three favourites, save, open a category. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FavoriteCategoryViewModelTest {
    /**
     * Collects the first argument of each `submitFavoriteCategories` call, so each save adds one
     * list of ids.
     */
    private val saved = mutableListOf<Any?>()
    /**
     * Collects the second argument of each `logEvent` call, which the save test expects to be a
     * map naming the pressed button.
     */
    private val events = mutableListOf<Any?>()

    /**
     * The image name ends in ".png", which the load test's `imageUrl` check relies on; `type`
     * defaults to CATEGORY so only the odd entry must name OTHER.
     */
    private fun category(id: String, favorite: Boolean, type: Category2.CategoryV2Type = Category2.CategoryV2Type.CATEGORY) =
        Category2(id, "Kategori $id", "k-$id", "$id.png", "", favorite, "", type)

    /**
     * Every unmatched call on the three lambdas returns null. The same sink fills three tracker
     * slots, so events from any of them land in the one `events` list. `Dispatchers.Unconfined`
     * runs the view model's coroutines in the calling thread.
     */
    private fun viewModel(categories: List<Category2>): FavoriteCategoryViewModel {
        val repository = fake<CampaignRepository> { name, _ ->
            if (name == "getCategoriesV2") ApiState.SuccessState.DataState(categories) else null
        }
        val otp = fake<OtpRemoteDataSource> { name, args ->
            if (name == "submitFavoriteCategories") SingletonTwo.INSTANCE.also { saved += args[0] } else null
        }
        val sink = fake<EventSink> { name, args -> if (name == "logEvent") events += args[1]; null }
        val tracker = HomeEventTracker(sink, fake<PaymentRepository>(), sink, sink)
        return FavoriteCategoryViewModel(
            GetFavoriteCampaignsUseCase(repository), GetPersonalizationStatus(otp), Dispatchers.Unconfined, tracker,
        )
    }

    /**
     * Idling the main looper runs any work the intent posted there, so `state` and `effects` hold
     * the result when the next line reads them.
     */
    private fun FavoriteCategoryViewModel.send(intent: FavoriteIntent) {
        handleIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Three favourites (1–3), two other categories (4, 5) and one entry of type OTHER (9), which
     * the load test expects to be dropped from both lists.
     */
    private val loaded = listOf(
        category("1", true), category("2", true), category("3", true),
        category("4", false), category("5", false), category("9", false, Category2.CategoryV2Type.OTHER),
    )

    // Opening the screen shows the saved favourites on top and the other categories below; entries
    // that are not categories are left out.
    @Test
    fun loadsFavouritesAndOtherCategories() {
        val vm = viewModel(loaded)
        vm.send(FavoriteIntent.ViewCreated)

        assertEquals(listOf("1", "2", "3"), vm.state.favoriteCategories.map { it.categoryId })
        assertEquals(listOf("4", "5"), vm.state.categories.map { it.categoryId })
        assertTrue(vm.state.favoriteCategories.all { it.showCategory && it.imageUrl.endsWith(".png") })
        // Three favourites are filled, so saving is allowed from the start.
        assertTrue(vm.state.enableSave)
        assertFalse(vm.state.editMode)
        assertFalse(vm.state.showLoading)
    }

    // Editing: a removed favourite goes back to the others and leaves an empty slot (save off);
    // picking another fills it (save on); saving sends the three ids and reports the change.
    @Test
    fun swapsAFavouriteAndSavesTheNewThree() {
        val vm = viewModel(loaded)
        vm.send(FavoriteIntent.ViewCreated)
        vm.send(FavoriteIntent.ChangeClicked)
        assertTrue(vm.state.editMode)
        assertTrue(vm.state.favoriteCategories.all { it.showMinus && !it.showPlus })
        assertTrue(vm.state.categories.all { it.showPlus })

        // Removing favourite "2" (index 1) keeps three slots: "1" and "3" close up, an empty-id
        // slot sits last, and "2" is appended after the other categories.
        vm.send(FavoriteIntent.FavoriteCategoryClick(vm.state.favoriteCategories[1]))
        assertEquals(listOf("1", "3", ""), vm.state.favoriteCategories.map { it.categoryId })
        assertEquals(listOf("4", "5", "2"), vm.state.categories.map { it.categoryId })
        assertFalse(vm.state.enableSave)

        // `categories[1]` is now "5"; it fills the empty slot and leaves "4" and "2" behind.
        vm.send(FavoriteIntent.OtherCategoryClick(vm.state.categories[1]))
        assertEquals(listOf("1", "3", "5"), vm.state.favoriteCategories.map { it.categoryId })
        assertEquals(listOf("4", "2"), vm.state.categories.map { it.categoryId })
        assertTrue(vm.state.enableSave)

        vm.send(FavoriteIntent.SaveFavorite(vm.state.categories, vm.state.favoriteCategories))
        // The ids are submitted as integers, in slot order: "1", "3", "5" become 1, 3, 5.
        assertEquals(listOf(listOf(1, 3, 5)), saved)
        assertFalse(vm.state.editMode)
        // The saved set {1, 3, 5} differs from the loaded {1, 2, 3}, so the change flag is set.
        assertTrue(vm.state.isFavoriteCategoryChanged)
        assertTrue(vm.state.favoriteCategories.none { it.showMinus || it.showPlus })
        assertTrue(events.contains(mapOf("modify_button" to "kategori favoritmu simpan")))
    }

    // With three favourites chosen, another pick is ignored until a slot is freed; saving the
    // same three reports no change.
    @Test
    fun ignoresAFourthPickAndReportsNoChangeForTheSameThree() {
        val vm = viewModel(loaded)
        vm.send(FavoriteIntent.ViewCreated)
        vm.send(FavoriteIntent.ChangeClicked)
        // `categories[0]` is "4"; with no empty slot the pick changes neither list.
        vm.send(FavoriteIntent.OtherCategoryClick(vm.state.categories[0]))
        assertEquals(listOf("1", "2", "3"), vm.state.favoriteCategories.map { it.categoryId })
        assertEquals(listOf("4", "5"), vm.state.categories.map { it.categoryId })

        vm.send(FavoriteIntent.SaveFavorite(vm.state.categories, vm.state.favoriteCategories))
        // Saving still submits the ids even though they match what was loaded; only the change
        // flag differs.
        assertEquals(listOf(listOf(1, 2, 3)), saved)
        assertFalse(vm.state.isFavoriteCategoryChanged)
    }

    // Outside edit mode a tap on any category opens it.
    @Test
    fun tapOutsideEditModeOpensTheCategory() {
        val vm = viewModel(loaded)
        vm.send(FavoriteIntent.ViewCreated)
        // Without `ChangeClicked` the view model is not in edit mode, so the tap on "5" yields an
        // effect instead of moving the category.
        vm.send(FavoriteIntent.OtherCategoryClick(vm.state.categories[1]))
        assertEquals(FavoriteEffect.GoToExplore("5"), vm.effects.value?.takeOnce())
        assertEquals(listOf("4", "5"), vm.state.categories.map { it.categoryId })
    }
}
