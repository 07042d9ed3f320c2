/*
 * Drives a favorite-categories screen in MVI style: handleIntent receives each user intent and
 * either updates the immutable FavoriteState through updateState, emits a one-shot FavoriteEffect,
 * or launches a load or save action in viewModelScope, passing this view model to it. The state
 * holds a fixed three-slot favorites list, with empty placeholders in unused slots, and a separate
 * list of the other categories. ChangeClicked turns on edit mode. Only in edit mode do clicks move
 * items between the two lists; otherwise a click records an analytics event and asks for
 * navigation to that category.
 */
package com.alvitec.android.home.feature.container.favorite

import analytics5.HomeEventTracker
import analytics5.HomeEventTracker.HomeEvent
import androidx.lifecycle.viewModelScope
import campaign.interactor.GetFavoriteCampaignsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import mvi.MviViewModel
import personalization.domain.GetPersonalizationStatus

/**
 * The constructor parameters are public vals, so any holder of this instance can reach them,
 * including the actions launched below.
 */
class FavoriteCategoryViewModel(
    val getCategoriesUseCase: GetFavoriteCampaignsUseCase,
    val saveFavoriteCategoriesUseCase: GetPersonalizationStatus,
    val ioDispatcher: CoroutineDispatcher,
    val trackHome: HomeEventTracker
) :
    MviViewModel<FavoriteCategoryViewModel.FavoriteIntent, FavoriteCategoryViewModel.FavoriteState, FavoriteCategoryViewModel.FavoriteEffect>(
        FavoriteState()
    ) {

    var categories: List<FavoriteCategoryItemViewModel> = emptyList()

    override fun handleIntent(intent: FavoriteIntent) {
        when (intent) {
            is FavoriteIntent.ViewCreated -> {
                // Launched in viewModelScope, so the load is cancelled if the view model is
                // cleared before it finishes.
                viewModelScope.launch {
                    LoadTerasCategoriesAction(this@FavoriteCategoryViewModel).execute()
                }
            }
            is FavoriteIntent.ChangeLayout -> {
                updateState {
                    copy(
                        isGridMode = intent.isGridMode
                    )
                }
            }
            is FavoriteIntent.ChangeClicked -> {
                trackHome(HomeEvent.FavoriteCategoryChangeBtnClick)
                // Entering edit mode marks every other category with a plus and every favorite
                // slot with a minus, including the placeholder slots.
                val updatedCategories = state.categories.map {
                    it.copy(showPlus = true)
                }
                val updatedFavoriteList = state.favoriteCategories.map {
                    it.copy(showPlus = false, showMinus = true)
                }
                updateState {
                    copy(
                        favoriteCategories = updatedFavoriteList,
                        categories = updatedCategories,
                        editMode = true
                    )
                }
            }
            is FavoriteIntent.SaveFavorite -> {
                viewModelScope.launch {
                    SaveFavoriteCategoriesAction(
                        this@FavoriteCategoryViewModel,
                        intent.otherCategories,
                        intent.favoriteCategories
                    ).execute()
                }
            }
            is FavoriteIntent.FavoriteCategoryClick -> {
                val category = intent.selectedFavoriteCategory

                // Example: favorites [A, B, C] and B clicked gives [A, C, placeholder], B goes
                // back to the other categories with a plus, and two real favorites remain, so
                // enableSave is false.
                if(state.editMode) {
                    // A placeholder has an empty categoryId, so clicking a free slot changes
                    // nothing.
                    if(category.categoryId.isNotEmpty()) {
                        trackHome(HomeEvent.ModifyFavoriteCategory(category.categoryName))
                        val updatedFavoriteList = state.favoriteCategories.toMutableList()
                        // remove drops the first element equal to the clicked item, and a
                        // placeholder is appended to keep three slots.
                        updatedFavoriteList.remove(category)
                        updatedFavoriteList.add(FavoriteCategoryItemViewModel.empty())

                        val updatedCategories = state.categories.toMutableList()
                        updatedCategories.add(category.copy(showPlus = true, showMinus = false))
                        val selectedCount = updatedFavoriteList.count { it.categoryId.isNotEmpty() }

                        updateState {
                            copy(
                                favoriteCategories = updatedFavoriteList,
                                categories = updatedCategories,
                                enableSave = selectedCount == 3
                            )
                        }
                    }
                } else {
                    // Outside edit mode, a favorite click only tracks the event and emits
                    // GoToExplore with the category id.
                    val id = category.categoryId
                    trackHome(HomeEvent.CategoryOptionClick(category.categoryName))
                    sendEffect(FavoriteEffect.GoToExplore(id))
                }
            }

            is FavoriteIntent.OtherCategoryClick -> {
                val category = intent.selectedOtherCategory
                if(state.editMode) {
                    // Placeholders are dropped first, so the size counts only real favorites and
                    // the slots can be padded again afterwards.
                    val updatedFavoriteList = state.favoriteCategories.filter { it.categoryId.isNotEmpty() }.toMutableList()
                    val currentEditMode = state.editMode
                    val updatedCategories = state.categories.toMutableList()
                    // With three real favorites already chosen, the click does nothing, and no
                    // event is tracked.
                    if(currentEditMode && updatedFavoriteList.size < 3) {
                        trackHome(HomeEvent.ModifyFavoriteCategory(category.categoryName))
                        updatedFavoriteList.add(category.copy(showPlus = false, showMinus = true))
                        updatedCategories.remove(category)
                        // favoriteListSize counts the list after the new item is added. Example:
                        // from [A], adding D gives size 2, so the range 1..1 appends one
                        // placeholder. At size 3 the range 1..0 is empty and nothing is appended.
                        val favoriteListSize = updatedFavoriteList.size
                        // Fill the remaining favorite slots with empty placeholders
                        for(i in 1..(3 - favoriteListSize)) {
                            updatedFavoriteList.add(FavoriteCategoryItemViewModel.empty())
                        }
                        // Saving is enabled only when the addition fills all three slots with real
                        // categories.
                        updateState {
                            copy(
                                favoriteCategories = updatedFavoriteList,
                                categories = updatedCategories,
                                enableSave = (favoriteListSize == 3)
                            )
                        }

                    }
                } else {
                    val id = category.categoryId
                    trackHome(HomeEvent.CategoryOptionClick(category.categoryName))
                    sendEffect(FavoriteEffect.GoToExplore(id))
                }
            }
        }
    }

    companion object {}

    /**
     * User actions that handleIntent dispatches on, one branch per subclass.
     */
    sealed class FavoriteIntent {
        data object ChangeClicked : FavoriteIntent()
        data object ViewCreated: FavoriteIntent()
        data class FavoriteCategoryClick(val selectedFavoriteCategory: FavoriteCategoryItemViewModel): FavoriteIntent()
        data class OtherCategoryClick(val selectedOtherCategory: FavoriteCategoryItemViewModel): FavoriteIntent()
        data class ChangeLayout(val isGridMode: Boolean) : FavoriteIntent()
        data class SaveFavorite(val otherCategories: List<FavoriteCategoryItemViewModel>, val favoriteCategories: List<FavoriteCategoryItemViewModel>) : FavoriteIntent()
    }

    /**
     * One-shot events for the view, sent through sendEffect rather than kept in the state.
     */
    sealed class FavoriteEffect {
        data class GoToExplore(val categoryId: String): FavoriteEffect()
    }

    /**
     * The defaults start with three placeholder favorites, no other categories, edit mode off and
     * grid layout on. The edit branches above keep the favorites list at three entries.
     */
    data class FavoriteState(
        val favoriteCategories: List<FavoriteCategoryItemViewModel> = listOf(
            FavoriteCategoryItemViewModel.empty(),
            FavoriteCategoryItemViewModel.empty(),
            FavoriteCategoryItemViewModel.empty()
        ),
        val categories: List<FavoriteCategoryItemViewModel> = emptyList(),
        val enableSave: Boolean = false,
        val editMode: Boolean = false,
        val showLoading: Boolean = false,
        val disableEdit: Boolean = false,
        val isGridMode: Boolean = true,
        val isFavoriteCategoryChanged: Boolean = false
    )
}
