package com.alvitec.android.home.feature.container.favorite

import analytics5.HomeEventTracker
import analytics5.HomeEventTracker.HomeEvent
import androidx.lifecycle.viewModelScope
import interactor.GetCategories
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import mvi.MviViewModel
import personalization.SaveFavoriteCategoriesV2

/**
 * Holds three favorite slots plus the remaining categories, and lets the user swap them in edit
 * mode before saving.
 */
class FavoriteCategoryViewModel(
    private val getCategories: GetCategories,
    private val saveFavoriteCategoriesV2: SaveFavoriteCategoriesV2,
    private val ioDispatcher: CoroutineDispatcher,
    private val trackHome: HomeEventTracker
) :
    MviViewModel<FavoriteCategoryViewModel.FavoriteIntent, FavoriteCategoryViewModel.FavoriteState, FavoriteCategoryViewModel.FavoriteEffect>(
        FavoriteState()
    ) {

    private var categories: List<FavoriteCategoryItemViewModel> = emptyList()

    override fun handleIntent(intent: FavoriteIntent) {
        when (intent) {
            is FavoriteIntent.ViewCreated -> {
                viewModelScope.launch {
                    loadTerasCategories()
                }
            }
            is FavoriteIntent.ChangeLayout -> {
                setState {
                    copy(
                        isGridMode = intent.isGridMode
                    )
                }
            }
            is FavoriteIntent.ChangeClicked -> {
                trackHome.handleEvent(HomeEvent.FavoriteCategoryChangeClicked)
                // In edit mode other categories become pickable, while favorites are shown
                // selected and are changed by clicking them.
                val updatedCategories = state.categories.map {
                    it.copy(isSelectable = true)
                }
                val updatedFavoriteList = state.favoriteCategories.map {
                    it.copy(isSelectable = false, isSelected = true)
                }
                setState {
                    copy(
                        favoriteCategories = updatedFavoriteList,
                        categories = updatedCategories,
                        editMode = true
                    )
                }
            }
            is FavoriteIntent.SaveFavorite -> {
                viewModelScope.launch {
                    saveFavoriteCategories(intent.otherCategories, intent.favoriteCategories)
                }
            }
            is FavoriteIntent.FavoriteCategoryClick -> {
                val category = intent.selectedFavoriteCategory

                if(state.editMode) {
                    // Clicking an empty placeholder slot does nothing.
                    if(category.categoryId.isNotEmpty()) {
                        trackHome.handleEvent(HomeEvent.FavoriteCategorySelected(category.categoryName))
                        val updatedFavoriteList = state.favoriteCategories.toMutableList()
                        // Removes the first equal entry; the placeholder is appended at the end so
                        // the list keeps three slots and the remaining favorites shift forward.
                        updatedFavoriteList.remove(category)
                        updatedFavoriteList.add(FavoriteCategoryItemViewModel.empty())

                        val updatedCategories = state.categories.toMutableList()
                        updatedCategories.add(category.copy(isSelectable = true, isSelected = false))
                        val selectedCount = updatedFavoriteList.count { it.categoryId.isNotEmpty() }

                        setState {
                            copy(
                                favoriteCategories = updatedFavoriteList,
                                categories = updatedCategories,
                                enableSave = selectedCount == 3
                            )
                        }
                    }
                } else {
                    // Outside edit mode either list acts as navigation to the category.
                    val id = category.categoryId
                    trackHome.handleEvent(HomeEvent.OtherCategorySelected(category.categoryName))
                    sendEffect(FavoriteEffect.GoToExplore(id))
                }
            }

            is FavoriteIntent.OtherCategoryClick -> {
                val category = intent.selectedOtherCategory
                if(state.editMode) {
                    // Placeholders are dropped first so the new pick lands right after the
                    // existing favorites; the loop below pads back to three slots.
                    val updatedFavoriteList = state.favoriteCategories.filter { it.categoryId.isNotEmpty() }.toMutableList()
                    val currentEditMode = state.editMode
                    val updatedCategories = state.categories.toMutableList()
                    // With three real favorites already chosen the click is ignored; a slot must
                    // be freed first.
                    if(currentEditMode && updatedFavoriteList.size < 3) {
                        trackHome.handleEvent(HomeEvent.FavoriteCategorySelected(category.categoryName))
                        updatedFavoriteList.add(category.copy(isSelectable = false, isSelected = true))
                        // Removal uses data class equality, so the clicked item must match the one
                        // held in state, including its flags.
                        updatedCategories.remove(category)
                        val favoriteListSize = updatedFavoriteList.size
                        // Fill the remaining favorite slots with empty placeholders
                        for(i in 1..(3 - favoriteListSize)) {
                            updatedFavoriteList.add(FavoriteCategoryItemViewModel.empty())
                        }
                        setState {
                            copy(
                                favoriteCategories = updatedFavoriteList,
                                categories = updatedCategories,
                                enableSave = (favoriteListSize == 3)
                            )
                        }

                    }
                } else {
                    val id = category.categoryId
                    trackHome.handleEvent(HomeEvent.OtherCategorySelected(category.categoryName))
                    sendEffect(FavoriteEffect.GoToExplore(id))
                }
            }
        }
    }

    private suspend fun loadTerasCategories() {
        setState { copy(showLoading = true) }
        // Loading is cleared on both success and failure.
        getCategories({ data ->
            categories = mapCategories(data, false)
            setState {
                copy(
                    favoriteCategories = mapCategories(data, true),
                    categories = mapCategories(data, false),
                    showLoading = false
                )
            }
        }, {
            setState { copy(showLoading = false) }
        }, ioDispatcher)
    }

    private fun mapCategories(categories: List<CampaignHighlightCategoryDto>, favoriteMapping: Boolean): List<FavoriteCategoryItemViewModel> {
        val mapped = categories.map {
            FavoriteCategoryItemViewModel(
                categoryId = it.id,
                id = it.slug,
                categoryName = it.name,
                categoryIconUrl = it.icon
            )
        }.filter {
            // Entries whose categoryId is "1" never reach either list.
            it.categoryId != "1"
        }
        return if(favoriteMapping) {
            // Throws IndexOutOfBoundsException when fewer than three categories remain after
            // filtering; the first three become the initial favorites.
            mapped.subList(0, 3).toMutableList()
        } else {
            val updatedCategories = mapped.subList(3, mapped.size).toMutableList()
            mapped.filterNot { it.categoryId.isEmpty() }.forEach {
                updatedCategories.add(it.copy(isSelected = false))
            }
            updatedCategories
        }
    }

    private suspend fun saveFavoriteCategories(
        otherCategories: List<FavoriteCategoryItemViewModel>,
        favoriteCategories: List<FavoriteCategoryItemViewModel>
    ) {
        setState { copy(showLoading = true) }
        // Tracked before the request, whatever its outcome.
        trackHome.handleEvent(HomeEvent.FavoriteCategorySaved(favoriteCategories.map { it.categoryName }))
        val params = SaveFavoriteCategoriesV2.Params(
            favoriteCategories = favoriteCategories.joinToString(";") { it.categoryId }
        )
        // On success the state takes the lists passed in the intent and leaves edit mode; on
        // failure only loading is cleared, so edits stay on screen.
        saveFavoriteCategoriesV2(params, {
            setState {
                copy(
                    favoriteCategories = favoriteCategories,
                    categories = otherCategories,
                    editMode = false,
                    showLoading = false,
                    isFavoriteCategoryChanged = true
                )
            }
        }, {
            setState {
                copy(showLoading = false)
            }
        }, ioDispatcher)
    }

    companion object {}

    sealed class FavoriteIntent {
        data object ChangeClicked : FavoriteIntent()
        data object ViewCreated: FavoriteIntent()
        data class FavoriteCategoryClick(val selectedFavoriteCategory: FavoriteCategoryItemViewModel): FavoriteIntent()
        data class OtherCategoryClick(val selectedOtherCategory: FavoriteCategoryItemViewModel): FavoriteIntent()
        data class ChangeLayout(val isGridMode: Boolean) : FavoriteIntent()
        data class SaveFavorite(val otherCategories: List<FavoriteCategoryItemViewModel>, val favoriteCategories: List<FavoriteCategoryItemViewModel>) : FavoriteIntent()
    }

    sealed class FavoriteEffect {
        data class GoToExplore(val categoryId: String): FavoriteEffect()
    }

    /**
     * Three placeholders by default keep the favorite slots rendered before categories load; an
     * empty categoryId marks a placeholder.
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
