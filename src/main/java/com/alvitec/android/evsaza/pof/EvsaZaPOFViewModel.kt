/*
 * Turns screen intents into state updates and one-off effects for a list of campaigns filtered by
 * a selectable category. handleIntent sends each intent either to a coroutine block or reducer
 * object built from this view model, or straight to sendEffect or setState. loadCampaigns fetches
 * campaigns itself. State is an immutable snapshot that is replaced through setState, and
 * campaignJob is shared between loadCampaigns and load-more so that starting a new fetch cancels
 * the previous one.
 */
package com.alvitec.android.evsaza.pof

import androidx.lifecycle.viewModelScope
import com.alvitec.android.evsaza.pof.LoadCategoriesCoroutine
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.donation2.EvsaZaCampaignCategory
import mvi.MviViewModel
import app.common.resource.StringResources
import app.network.result.ApiState
import evsaza.usecase.GetScheduleCountUseCase as GetAutoDonationCampaignCategoriesUseCase
import usecase.GetAutoDonationCampaignsUseCase

class EvsaZaPOFViewModel(
    val getEvsaZaCampaignCategories: GetAutoDonationCampaignCategoriesUseCase,
    val getEvsaZaCampaigns: GetAutoDonationCampaignsUseCase,
    val resourceProvider: StringResources
) :
    MviViewModel<EvsaZaPOFViewModel.Intent, EvsaZaPOFViewModel.State, EvsaZaPOFViewModel.Effect>(
        initialState = EvsaZaPOFViewModel.State()
    ) {
    /**
     * Lets the helper blocks and actions that receive this view model read the latest snapshot.
     */
    val currentState: State get() = state

    /**
     * Public wrapper over updateState so those same helpers can apply their reducers.
     */
    fun setState(reducer: State.() -> State) = updateState(reducer)

    override fun handleIntent(intent: Intent) {
        when (intent) {
            Intent.OnViewCreated -> {
                viewModelScope.launch(block = LoadCategoriesCoroutine(this))
            }

            Intent.OnBackPressed -> sendEffect(Effect.FinishActivity)

            Intent.RetryCategory -> {
                viewModelScope.launch(block = RetryCategoryCoroutine(this))
            }

            // Reloads from scratch, so any pages already shown are discarded rather than retried.
            Intent.RetryCampaign -> loadCampaigns()

            is Intent.CategoryUpdated -> {
                // The selection must be stored before loadCampaigns runs, because the fetch reads
                // the category id from current state.
                setState(SetSheetStateAction(intent))
                loadCampaigns()
            }

            Intent.LoadMoreCampaign -> {
                // Kept in campaignJob so that a later category change or retry cancels a page load
                // still in flight.
                campaignJob = viewModelScope.launch(block = LoadMoreCampaignsCoroutine(this))
            }

            is Intent.CampaignClicked -> sendEffect(
                Effect.GoToCampaign(
                    CampaignDetailIntentParam.POF(
                        intent.campaignId,
                        intent.position
                    )
                )
            )

            Intent.OnShowCategoriesBottomSheet -> setState(ShowSelectCategorySheetAction(this))

            Intent.OnShowDetailBottomSheet -> setState(ShowDetailInfoSheetAction(this))

            Intent.OnDismissBottomSheet -> setState(HideSheetAction)

            is Intent.OnListScrolled -> setState { copy(isListScrolled = intent.isScrolled) }
        }
    }

    /**
     * The latest campaign fetch or page load, or null before the first one starts.
     */
    private var campaignJob: Job? = null

    fun loadCampaigns() {
        // Cancelling first keeps a slower response for an earlier category from overwriting the
        // results for the new one.
        campaignJob?.cancel()
        campaignJob = viewModelScope.launch {
            // Clearing the items here means the success branch below builds the list from this
            // page alone.
            setState { copy(campaignState = State.DisplayState.LoadingState, campaignItems = emptyList()) }
            // With no category selected, id 0 is sent.
            val categoryId = currentState.selectedCategory?.id ?: 0
            when (val result = getEvsaZaCampaigns(categoryId, null)) {
                is ApiState.ErrorState -> setState { copy(campaignState = State.DisplayState.ErrorState) }

                is ApiState.SuccessState.EmptyState -> setState { copy(campaignState = State.DisplayState.EmptyState) }

                is ApiState.SuccessState.DataState -> {
                    // The list is normally empty after the clear above. For example, 3 results
                    // with a non-empty next give 4 rows: three CampaignItems followed by one
                    // LoadMoreItem.
                    val items = currentState.campaignItems.toMutableList()
                    // A successful response with no data ends in the same EmptyState as the
                    // explicit empty result.
                    if (result.data.isNotEmpty()) {
                        items.addAll(result.data.map { CampaignListItem.CampaignItem(it) })
                        // A non-empty cursor means another page can be loaded.
                        if (result.next.isNotEmpty()) {
                            items.add(CampaignListItem.LoadMoreItem)
                        }
                        setState {
                            copy(
                                campaignState = State.DisplayState.ContentState,
                                campaignItems = items,
                                next = result.next
                            )
                        }
                    } else {
                        setState { copy(campaignState = State.DisplayState.EmptyState) }
                    }
                }
            }
        }
    }

    /**
     * next stays null until a page succeeds. It is only overwritten on a non-empty page, so error
     * and empty results keep the previous value.
     */
    data class State(
        val categoryState: DisplayState = DisplayState.LoadingState,
        val categoryItems: List<EvsaZaCampaignCategory> = emptyList(),
        val selectedCategory: EvsaZaCampaignCategory? = null,
        val campaignState: DisplayState = DisplayState.LoadingState,
        val campaignItems: List<CampaignListItem> = emptyList(),
        val next: String? = null,
        val bottomSheets: SheetContent = SheetContent.HiddenSheet,
        val isListScrolled: Boolean = false
    ) {
        /**
         * The same four-way status is used separately for the category section and the campaign
         * section.
         */
        sealed class DisplayState {
            data object ContentState : DisplayState()

            data object EmptyState : DisplayState()

            data object ErrorState : DisplayState()

            data object LoadingState : DisplayState()
        }
    }

    /**
     * One-time events sent through sendEffect and never stored in State.
     */
    sealed interface Effect {
        data object FinishActivity : Effect

        data class GoToCampaign(val campaignParam: CampaignDetailIntentParam.POF) : Effect

        /**
         * As a plain class, each instance is equal only to itself.
         */
        class NoOpEffect : Effect
    }

    /**
     * Every subtype has its own branch in handleIntent.
     */
    sealed interface Intent {
        data object OnViewCreated : Intent

        data object OnBackPressed : Intent

        data object RetryCategory : Intent

        data object RetryCampaign : Intent

        data class CategoryUpdated(val category: EvsaZaCampaignCategory) : Intent

        data object LoadMoreCampaign : Intent

        data class CampaignClicked(val campaignId: String, val position: Int) : Intent

        data object OnShowCategoriesBottomSheet : Intent

        data object OnShowDetailBottomSheet : Intent

        data object OnDismissBottomSheet : Intent

        /** The list left (true) or came back to (false) its first row; the pinned category bar rises over it. */
        data class OnListScrolled(val isScrolled: Boolean) : Intent
    }
}
