/*
 * Runs the category management screen: it turns each screen action into state updates or one-off
 * navigation effects. On creation it shows a loading flag, fetches categories off the main thread
 * and shapes them by the screen's origin, either into a favorites list and a remaining list, or
 * into one flat list headed by a default item. In edit mode, adding and removing favorites moves
 * items between the two lists and keeps the favorites list padded with empty items up to three
 * slots. All state passes through updateState, either as a copy lambda or as one of the imported
 * updater objects.
 */
package com.alvitec.android.home.feature.container.categorylist

import analytics5.ManageCategoryTracker
import androidx.lifecycle.viewModelScope
import app.categorylist.CategoryItem
import app.categorylist.CategoriesStateUpdater
import app.categorylist.CategoryOrderComparator
import app.categorylist.ChangeCategoriesStateUpdater
import app.categorylist.ChangeModeStateUpdater
import app.categorylist.LoadTerasCategoriesCoroutine
import app.categorylist.onSave
import app.categorylist.SelectedCategoriesStateUpdater
import app.network.result.ApiState
import campaign.interactor.GetCampaignListUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import category.ManageCategoryFrom
import app.campaign.model2.Category
import mvi.MviViewModel
import personalization.domain.SaveFavoriteCategories

/**
 * Dependencies are constructor-injected; ioDispatcher is the context the category fetch runs in,
 * so the main-thread caller only suspends while the data loads.
 */
public class ManageCategoryViewModel(
    val getCategories: GetCampaignListUseCase,
    val saveFavoriteCategories: SaveFavoriteCategories,
    private val trackManageCategory: ManageCategoryTracker,
    private val ioDispatcher: CoroutineDispatcher,
) : MviViewModel<ManageCategoryAction, ManageCategoryState, ManageCategoryViewModel.Effect>(
    initialState = ManageCategoryState()
) {
    /**
     * Stays empty until a load succeeds through the branch that splits favorites. After that it
     * holds those favorites in comparator order, with none of the empty padding items.
     */
    internal var categories: List<CategoryItemViewModel> = emptyList()

    public override fun handleIntent(intent: ManageCategoryAction) {
        when (intent) {
            is ManageCategoryAction.ViewCreated -> {
                // The loading flag is raised before the fetch and lowered after it in the same
                // coroutine. An error or empty result still clears the flag, because those
                // branches return normally.
                viewModelScope.launch {
                    updateState {
                        copy(showLoading = true)
                    }
                    // Both branches make the identical call; the choice that depends on the origin
                    // is made inside loadCategories.
                    when (intent.from) {
                        ManageCategoryFrom.ADD_CAMPAIGN,
                        ManageCategoryFrom.SEARCH_NON_V2,
                        ManageCategoryFrom.SEARCH_V2,
                        ManageCategoryFrom.DEEPLINK,
                        -> loadCategories(this@ManageCategoryViewModel, intent.from, intent.currentCategoryId)

                        else -> loadCategories(this@ManageCategoryViewModel, intent.from, intent.currentCategoryId)
                    }

                    updateState {
                        copy(showLoading = false)
                    }
                }
            }

            is ManageCategoryAction.ViewResumed -> {
                // Fires on every resume, not only the first, so returning to the screen records
                // another entry event.
                trackManageCategory(ManageCategoryTracker.Event.EnterManageCategory(intent.manageCategoryFrom))
            }

            is ManageCategoryAction.Change -> {
                // Entering change mode marks every listed category as addable and every favorite
                // as removable, including any empty padding items already in the favorites list.
                val categories = state.categories.map { item ->
                    item.copy(showPlus = true)
                }
                val favoriteCategories = state.favoriteCategories.map { item ->
                    item.copy(showPlus = false, showMinus = true)
                }
                updateState(ChangeCategoriesStateUpdater(0, favoriteCategories, categories))
            }

            is ManageCategoryAction.Save -> {
                // Forwards both lists from the action unchanged; what gets persisted is decided by
                // onSave.
                onSave(
                    originalCategories = intent.categories,
                    categories = intent.favoriteCategories,
                )
            }

            is ManageCategoryAction.AddFavoriteCategory -> {
                val selectedCategory = intent.newFavoriteCategory

                // Empty padding items are dropped first so the size check counts only real
                // favorites. For example, [A, empty, empty] becomes [A].
                val favorite = state.favoriteCategories.filter { it.categoryId.isNotEmpty() }
                val newFavorite = favorite.toMutableList()

                val categories = state.categories.toMutableList()

                // This branch reads edit mode from the current state, while RemoveFavoriteCategory
                // takes it from the action.
                val editMode = state.editMode

                // at most three favorite categories; free slots are filled with empty items
                if (editMode && newFavorite.size < 3) {
                    // Continuing the example with B selected: [A] becomes [A, B], currentSize is 2
                    // and missingSize is 1, so the list is padded to [A, B, empty]. With three
                    // real favorites, or outside edit mode, the action changes nothing.
                    newFavorite.add(selectedCategory.copy(showPlus = false, showMinus = true))

                    // List.remove drops the first element equal to the selected item. The favorite
                    // just added is a copy with changed flags, so only the original form is
                    // matched in the remaining list.
                    categories.remove(selectedCategory)
                    val currentSize = newFavorite.size
                    val missingSize = 3 - currentSize

                    repeat(missingSize) {
                        newFavorite.add(CategoryItemViewModel.empty())
                    }

                    // The lists are copied into fresh ArrayLists, so the state does not share the
                    // mutable lists built here.
                    updateState(
                        CategoriesStateUpdater(
                            kind = currentSize,
                            target = ArrayList(newFavorite),
                            argument = ArrayList(categories),
                        ),
                    )
                }
            }

            is ManageCategoryAction.RemoveFavoriteCategory -> {
                // Unlike adding, this branch works on the lists carried by the action rather than
                // on the current state.
                val selectedCategory = intent.selectedCategory
                val editMode = intent.editMode
                val favoriteCategories = intent.favoriteCategories.toMutableList()
                val categories = intent.categories.toMutableList()

                // Selecting an empty padding item does nothing, which keeps the number of slots
                // fixed.
                if (editMode && selectedCategory.categoryId.isNotEmpty()) {
                    // Example: [A, B, C] with B selected becomes [A, C, empty]. B is appended to
                    // the end of the remaining list with its add marker shown, and the count of
                    // real favorites becomes 2.
                    favoriteCategories.remove(selectedCategory)
                    /**
                     * added empty category to fill the empty
                     * slot of categories
                     * */
                    favoriteCategories.add(CategoryItemViewModel.empty())

                    categories.add(selectedCategory.copy(showPlus = true, showMinus = false))

                    // Empty padding items are excluded, so the value passed on is the number of
                    // real favorites left.
                    val currentFavoriteCategoriesSize = favoriteCategories.count { it.categoryId.isNotEmpty() }

                    updateState(
                        SelectedCategoriesStateUpdater(
                            statuscode = currentFavoriteCategoriesSize,
                            categories = ArrayList(favoriteCategories),
                            selectedCategories = ArrayList(categories),
                        ),
                    )
                }
            }

            is ManageCategoryAction.ChangeMode -> {
                updateState(ChangeModeStateUpdater(isGridMode = intent.isGridMode))
            }

            is ManageCategoryAction.OnCategorySelectionCompleted -> {
                // The chosen category is handed on to the previous or the next screen. Any origin
                // not listed sends no effect.
                val category = CategoryItem(categoryId = intent.categoryId, categoryName = intent.categoryName)
                when (intent.from) {
                    ManageCategoryFrom.ADD_CAMPAIGN,
                    ManageCategoryFrom.SEARCH_NON_V2,
                    ManageCategoryFrom.SEARCH_V2,
                    ManageCategoryFrom.LIST_DONATION,
                    ManageCategoryFrom.DONATED_CATEGORY,
                    -> {
                        sendEffect(Effect.BackToLastScreen(category))
                    }

                    ManageCategoryFrom.DEEPLINK -> {
                        sendEffect(Effect.OpenNewScreen(category))
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * One-off navigation events delivered through sendEffect instead of being kept in state.
     * BackToLastScreen returns the chosen category to the caller; OpenNewScreen carries it
     * forward.
     */
    public sealed interface Effect {
        public data class BackToLastScreen(public val category: CategoryItem) : Effect

        public data class OpenNewScreen(public val category: CategoryItem) : Effect
    }

    companion object {
        /**
         * Lives in the companion object and reaches the view model through a parameter. It writes
         * state through the view model's updateState and updateCategories.
         */
        private suspend fun loadCategories(
            viewModel: ManageCategoryViewModel,
            from: ManageCategoryFrom,
            currentCategoryId: String,
        ) {
            when (
                val categories =
                    withContext(viewModel.ioDispatcher) {
                        // The loader is built from the view model and invoked with the scope of
                        // the IO-dispatcher block.
                        LoadTerasCategoriesCoroutine(viewModel).invoke(this)
                    }
            ) {
                is ApiState.SuccessState.DataState<*> -> {
                    // The unchecked cast assumes the successful payload is a List<Category>.
                    @Suppress("UNCHECKED_CAST")
                    val data = categories.data as List<Category>
                    when (from) {
                        ManageCategoryFrom.ADD_CAMPAIGN,
                        ManageCategoryFrom.DEEPLINK,
                        -> {
                            // Categories with a non-zero favoriteOrder become favorites, ordered
                            // by CategoryOrderComparator; those with 0 form the remaining list in
                            // the order the source returned them. For example, X(0), Y(2), Z(1)
                            // split into favorites {Y, Z} in comparator order and a remaining list
                            // of [X].
                            val favoriteCategories =
                                data
                                    .filter { it.favoriteOrder != 0 }
                                    .sortedWith(CategoryOrderComparator())
                                    .map {
                                        CategoryItemViewModel(
                                            it.id,
                                            it.name,
                                            it.icon,
                                            true,
                                            showPlus = false,
                                            showMinus = false,
                                            isDefaultCategory = false,
                                            isSelected = false,
                                        )
                                    }
                            val listCategories =
                                data
                                    .filter { it.favoriteOrder == 0 }
                                    .map {
                                        CategoryItemViewModel(
                                            it.id,
                                            it.name,
                                            it.icon,
                                            true,
                                            showPlus = false,
                                            showMinus = false,
                                            isDefaultCategory = false,
                                            isSelected = false,
                                        )
                                    }

                            // Only the ADD_CAMPAIGN and DEEPLINK paths assign this
                            // field.
                            viewModel.categories = favoriteCategories
                            // The favorites are passed without empty padding, so this list can
                            // hold fewer than three items.
                            viewModel.updateState(
                                CategoriesStateUpdater(0, ArrayList(favoriteCategories), ArrayList(listCategories)),
                            )
                        }

                        // The donated categories' and the explore's pickers hand the chosen category back too.
                        ManageCategoryFrom.DONATED_CATEGORY,
                        ManageCategoryFrom.SEARCH_NON_V2 -> {
                            // With isFromSearch false, no item, not even the default one, is
                            // marked as selected.
                            viewModel.updateCategories(
                                currentCategoryId,
                                data,
                                isFromSearch = false,
                            )
                        }

                        ManageCategoryFrom.LIST_DONATION,
                        ManageCategoryFrom.SEARCH_V2 -> {
                            // With isFromSearch true, the item matching currentCategoryId is
                            // pre-selected, or the default item when that id is empty.
                            viewModel.updateCategories(currentCategoryId, data, isFromSearch = true)
                        }

                        else -> Unit
                    }
                }

                is ApiState.ErrorState -> {
                    // no-op
                }

                is ApiState.SuccessState.EmptyState -> {
                    // no-op
                }
            }
        }
    }

    /**
     * Builds a flat list for the picker origins, with a default item at index 0 that has id "0"
     * and isDefaultCategory set. Example: id "5", search origin, data [3, 5] gives [default, 3,
     * 5(selected)].
     */
    private fun updateCategories(
        currentCategoryId: String,
        categories: List<Category>,
        isFromSearch: Boolean,
    ) {
        val categoryList =
            categories.map {
                CategoryItemViewModel(
                    categoryId = it.id,
                    categoryName = it.name,
                    imageUrl = it.icon,
                    showCategory = true,
                    showPlus = false,
                    showMinus = false,
                    isDefaultCategory = false,
                    isSelected = isFromSearch && it.id == currentCategoryId, // jika bukan dari search =false
                )
            }

        val finalCategoryList =
            categoryList.toMutableList().apply {
                val viewModel =
                    CategoryItemViewModel(
                        categoryId = "0",
                        categoryName = "Semua Kategori",
                        imageUrl = "",
                        showCategory = true,
                        showPlus = false,
                        showMinus = false,
                        isDefaultCategory = true,
                        isSelected = false,
                    )

                add(
                    index = 0,
                    element =
                        viewModel.copy(
                            isSelected = isFromSearch && currentCategoryId.isEmpty(),
                        ),
                )
            }

        // Only the categories list and disableEdit change; the favorites list in state is left as
        // it was.
        updateState {
            copy(
                categories = finalCategoryList,
                disableEdit = true,
            )
        }
    }
}
