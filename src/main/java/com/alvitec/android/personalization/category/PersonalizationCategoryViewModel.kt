/*
 * Drives a category-picking personalization screen as an MVI loop: the view sends Intent2 values
 * to handleIntent, which replaces the immutable State and emits one-off Effect values. Load and
 * Retry first read the user's detail from cache to build a greeting name, then fetch the category
 * list and pick a DisplayState from the outcome. Clicks toggle selections, allowing at most three
 * selected items and disabling the rest once three are chosen. saveFavoriteCategoriesCoroutine
 * submits the chosen ids and marks personalization complete whether it succeeds or fails, reusing
 * the userId and fullName captured during loading for its tracking event.
 */
package com.alvitec.android.personalization.category

import androidx.lifecycle.viewModelScope
import app.common.resource.StringResources
import app.network.result.ApiState
import app.user.usecase.GetAndSaveUserDetail
import campaign.interactor.GetCampaignUpdatesList
import mvi.MviViewModel
import personalization.category.CategoryItemModel
import com.alvitec.android.personalization.R
import personalization.domain.GetPersonalizationStatus
import personalization.domain.SetPersonalizationComplete
import tracking2.PersonalizationTracker
import kotlinx.coroutines.launch

class PersonalizationCategoryViewModel(
    private val getPrelistedCategories: GetCampaignUpdatesList,
    private val setPersonalizationComplete: SetPersonalizationComplete,
    private val resourceProvider: StringResources,
    private val trackPersonalization: PersonalizationTracker,
    private val getAndSaveUserDetail: GetAndSaveUserDetail,
    private val saveFavoriteCategoriesV2: GetPersonalizationStatus
) : MviViewModel<PersonalizationCategoryViewModel.Intent2, PersonalizationCategoryViewModel.State, PersonalizationCategoryViewModel.Effect>(PersonalizationCategoryViewModel.State()) {

    /**
     * Set only when the cached user detail comes back as data; otherwise it keeps its previous
     * value, which is 0 until such a load, and it is sent as a string in the save tracking event.
     */
    private var userId = 0

    /**
     * Holds either the user's name or the fallback string resource; it feeds both the formatted
     * greeting in State.customFullName and the save tracking event, and is overwritten on every
     * Load or Retry.
     */
    private var fullName = ""

    /**
     * ErrorState follows an empty category list or a server error of 500 or above, while
     * RetryState follows other request errors and a failed save, which are the cases where
     * personalization has already been marked complete.
     */
    sealed class DisplayState {
        object LoadingState : DisplayState()
        object ContentState : DisplayState()
        object RetryState : DisplayState()
        object ErrorState : DisplayState()
    }

    /**
     * categories, displayState and customFullName are replaced on each successful load. counter
     * is reset to 0 on each successful load and otherwise changes only through category clicks.
     */
    data class State(
        val categories: List<CategoryItemModel> = emptyList(),
        val displayState: DisplayState = DisplayState.LoadingState,
        val customFullName: String = "",
        val counter: Int = 0    // 0 - 3
    )

    sealed class Intent2 {
        object LoadIntent : Intent2()
        object RetryIntent : Intent2()
        class CategoryClickedIntent(val position: Int) : Intent2()
        object SaveIntent : Intent2()
        object SkipIntent : Intent2()
    }

    /**
     * Effects go out through sendEffect instead of being kept in State, so they are not part of
     * what is rendered from State.
     */
    sealed class Effect {
        data class LoadingDialogEffect(val show: Boolean) : Effect()
        object NavigateNextEffect : Effect()
        object SaveSuccessEffect : Effect()
    }

    override fun handleIntent(intent: Intent2) {
        when (intent) {
            is Intent2.LoadIntent -> {
                viewModelScope.launch {

                    /* track event personalization load */
                    trackPersonalization.track(
                        PersonalizationTracker.Event.PersonalizationViewed
                    )
                    /* show loading screen */
                    updateState {
                        copy(displayState = DisplayState.LoadingState)
                    }

                    // The user lookup runs before the category request because fullName must be
                    // known to format customName; an empty or failed lookup does not stop loading,
                    // it only substitutes the fallback name.
                    val userDetailResult =
                        getAndSaveUserDetail.executeCatching(params = GetAndSaveUserDetail.Params(fromCache = true))
                    when (userDetailResult) {
                        is ApiState.SuccessState.DataState -> {
                            userId = userDetailResult.data.id
                            fullName = userDetailResult.data.fullName
                        }
                        is ApiState.SuccessState.EmptyState -> {
                            fullName = resourceProvider.getString(R.string.personalization_category_error_full_name)
                        }
                        is ApiState.ErrorState -> {
                            fullName = resourceProvider.getString(R.string.personalization_category_error_full_name)
                        }
                    }

                    /* call prelisted category */
                    val result = getPrelistedCategories.executeCatching(Unit)
                    when (result) {
                        is ApiState.SuccessState.DataState -> {
                            // Sorting by order fixes the display sequence (orders 3, 1, 2 show as
                            // 1, 2, 3), and every item starts ENABLED, which matches the counter
                            // reset to 0 below.
                            val categories = result.data.sortedBy { it.order }.map {
                                CategoryItemModel(it.id, it.name, it.imageUrl, CategoryItemModel.SelectionState.ENABLED)
                            }
                            val customName =
                                resourceProvider.format(R.string.personalization_category_v2_name_with_emoji, fullName)
                            /* show content screen */
                            updateState {
                                copy(
                                    displayState = DisplayState.ContentState,
                                    categories = categories,
                                    customFullName = customName,
                                    counter = 0
                                )
                            }
                        }
                        is ApiState.SuccessState.EmptyState -> {
                            /* show error screen */
                            updateState {
                                copy(displayState = DisplayState.ErrorState)
                            }
                        }
                        is ApiState.ErrorState -> {
                            // Splits errors by HTTP code: a 503 lands on ErrorState with
                            // personalization left incomplete, while a 404 or 401 marks it
                            // complete first and then shows RetryState.
                            if (result.httpCode >= 500) {
                                /* show error screen */
                                updateState {
                                    copy(displayState = DisplayState.ErrorState)
                                }
                            } else {
                                /* show personalization complete and retry screen */
                                setPersonalizationComplete.execute()
                                updateState {
                                    copy(displayState = DisplayState.RetryState)
                                }
                            }
                        }
                    }
                }
            }

            is Intent2.RetryIntent -> {
                // Repeats the Load flow step for step, including the same viewed tracking event,
                // so a change to the Load branch has to be made here too to keep both paths alike.
                viewModelScope.launch {

                    /* track event personalization load */
                    trackPersonalization.track(
                        PersonalizationTracker.Event.PersonalizationViewed
                    )
                    /* show loading screen */
                    updateState {
                        copy(displayState = DisplayState.LoadingState)
                    }

                    val userDetailResult =
                        getAndSaveUserDetail.executeCatching(params = GetAndSaveUserDetail.Params(fromCache = true))
                    when (userDetailResult) {
                        is ApiState.SuccessState.DataState -> {
                            userId = userDetailResult.data.id
                            fullName = userDetailResult.data.fullName
                        }
                        is ApiState.SuccessState.EmptyState -> {
                            fullName = resourceProvider.getString(R.string.personalization_category_error_full_name)
                        }
                        is ApiState.ErrorState -> {
                            fullName = resourceProvider.getString(R.string.personalization_category_error_full_name)
                        }
                    }

                    /* call prelisted category */
                    when (val result = getPrelistedCategories.executeCatching(Unit)) {
                        is ApiState.SuccessState.DataState -> {
                            val categories = result.data.sortedBy { it.order }.map {
                                CategoryItemModel(it.id, it.name, it.imageUrl, CategoryItemModel.SelectionState.ENABLED)
                            }
                            val customName =
                                resourceProvider.format(R.string.personalization_category_v2_name_with_emoji, fullName)
                            /* show content screen */
                            updateState {
                                copy(
                                    displayState = DisplayState.ContentState,
                                    categories = categories,
                                    customFullName = customName,
                                    counter = 0
                                )
                            }
                        }
                        is ApiState.SuccessState.EmptyState -> {
                            /* show error screen */
                            updateState {
                                copy(displayState = DisplayState.ErrorState)
                            }
                        }
                        is ApiState.ErrorState -> {
                            if (result.httpCode >= 500) {
                                /* show error screen */
                                updateState {
                                    copy(displayState = DisplayState.ErrorState)
                                }
                            } else {
                                /* show personalization complete and retry screen */
                                setPersonalizationComplete.execute()
                                updateState {
                                    copy(displayState = DisplayState.RetryState)
                                }
                            }
                        }
                    }
                }
            }

            is Intent2.CategoryClickedIntent -> {
                // position must be a valid index into state.categories; before a successful load
                // the list is empty, so indexing throws.
                val pos = intent.position
                val categories = state.categories
                var ctr = state.counter
                // Decides the clicked item's next state and adjusts ctr: SELECTED goes back to
                // ENABLED with ctr minus 1, ENABLED becomes SELECTED with ctr plus 1, and a
                // DISABLED item stays DISABLED with ctr unchanged.
                val newState = when (categories[pos].state) {
                    CategoryItemModel.SelectionState.SELECTED -> {
                        ctr -= 1
                        CategoryItemModel.SelectionState.ENABLED
                    }

                    CategoryItemModel.SelectionState.ENABLED -> {
                        ctr += 1
                        CategoryItemModel.SelectionState.SELECTED
                    }

                    else -> {
                        CategoryItemModel.SelectionState.DISABLED
                    }
                }
                // Rebuilds every item from the new ctr: with ctr at 2 and a click on an ENABLED
                // item, ctr becomes 3, the clicked item turns SELECTED and every other
                // non-selected item turns DISABLED; deselecting one then drops ctr to 2 and
                // re-enables them.
                val newList = categories.mapIndexed { index, cat ->
                    when {
                        index == pos -> {
                            cat.copy(state = newState)
                        }
                        // The check reads each item's state from before this click, and the
                        // clicked index is already handled above, so previously selected items
                        // keep their selection whatever ctr is.
                        cat.state != CategoryItemModel.SelectionState.SELECTED -> {
                            if (ctr == 3) {
                                cat.copy(state = CategoryItemModel.SelectionState.DISABLED)
                            } else {
                                cat.copy(state = CategoryItemModel.SelectionState.ENABLED)
                            }
                        }
                        else -> {
                            cat.copy()
                        }
                    }
                }
                updateState {
                    copy(
                        categories = newList,
                        counter = ctr
                    )
                }
            }

            is Intent2.SaveIntent -> {
                // Saving is handed to OnNextButtonClickedContinuation, built with this view model
                // and invoked inside the launched coroutine.
                viewModelScope.launch {
                    OnNextButtonClickedContinuation(this@PersonalizationCategoryViewModel, null).invoke(this, null)
                }
            }

            is Intent2.SkipIntent -> {
                // Skipping navigates onward without calling setPersonalizationComplete, unlike the
                // error, retry and save paths.
                trackPersonalization.track(PersonalizationTracker.Event.ErrorGoToHomeClicked)
                sendEffect(Effect.NavigateNextEffect)
            }
        }
    }

    /**
     * Each pair holds an id and a name; only the ids are submitted, and the names appear only in
     * tracking. The success path reads entries 0, 1 and 2, so the list must hold at least three
     * pairs.
     */
    fun saveFavoriteCategoriesCoroutine(categoryIds: List<Pair<Int, String>>) {
        viewModelScope.launch {
            // run exposes the repository of saveFavoriteCategoriesV2, whose
            // submitFavoriteCategories result is then branched on below.
            val result = saveFavoriteCategoriesV2.run {
                repository.submitFavoriteCategories(
                    ids = categoryIds.map {
                        it.first
                    }
                )
            }
            // Both outcomes hide the loading dialog and mark personalization complete; only
            // success tracks the save and emits SaveSuccessEffect, while an error switches the
            // screen to RetryState instead.
            result.doWhenSuccess {
                sendEffect(Effect.LoadingDialogEffect(false))
                trackPersonalization.track(
                    PersonalizationTracker.Event.SavePersonalization(
                        userId = userId.toString(),
                        userName = fullName,
                        categoryId1 = categoryIds[0].first,
                        categoryId2 = categoryIds[1].first,
                        categoryId3 = categoryIds[2].first,
                        categoryName1 = categoryIds[0].second,
                        categoryName2 = categoryIds[1].second,
                        categoryName3 = categoryIds[2].second
                    )
                )
                /* set personalization complete */
                setPersonalizationComplete.execute()
                sendEffect(Effect.SaveSuccessEffect)
            }.doWhenError {
                /* set personalization complete */
                setPersonalizationComplete.execute()
                sendEffect(Effect.LoadingDialogEffect(false))
                /* show retry screen */
                updateState {
                    copy(displayState = DisplayState.RetryState)
                }
            }
        }
    }
}
