/*
 * Drives a campaign list screen: each category, sort or filter intent stores its choice in State
 * and then reloads the first page of campaigns using all three current selections together. A
 * reload first swaps the list for shimmer placeholders. It then calls the campaigns interactor and
 * maps the ApiState result either to campaign items, plus a load-more marker when a page is full,
 * or to an Error display state whose button retries or returns home. State changes go through
 * updateState, and loading runs in viewModelScope.
 */
package app.campaign.list

import androidx.lifecycle.viewModelScope
import app.analytics.events.TrackEnterScreen
import app.common.resource.StringResources
import app.network.result.ApiState
import campaign.interactor.GetCampaignsInteractor
import filter.HomeCampaignFilter
import com.alvitec.android.explore.R
import com.alvitec.android.commonui.R as commonUiR
import kotlinx.coroutines.launch
import mvi.MviViewModel

class BasicDonationViewModel(
    private val getCampaigns: GetCampaignsInteractor,
    trackExplore: TrackEnterScreen,
    private val resourceProvider: StringResources
) : MviViewModel<BasicDonationViewModel.Intent, BasicDonationViewModel.State, Unit>(
    State()
) {
    companion object {
        /**
         * A page of exactly this many campaigns is taken to mean more may follow.
         */
        private const val CAMPAIGN_PAGE_SIZE = 10
    }

    sealed class Intent {
        data class CategoryOptionSelected(
            val selectedCategoryId: String?
        ) : Intent()

        data class SortOptionSelected(
            val sortOption: String,
            val sortOptionDesc: String,
            val isCurrentlySelected: Boolean
        ) : Intent()

        data class FilterOptionSelected(
            val filterOptions: List<String>,
            val filterOptionsDesc: List<String>
        ) : Intent()

        class UnspecifiedIntent : Intent()
    }

    /**
     * Holds what the screen shows plus the last chosen category, sort and filters; the Desc fields
     * keep labels for those choices and are not sent in requests.
     */
    data class State(
        val displayItems: List<DisplayItem> = emptyList(),
        val displayState: DisplayState = DisplayState.Content,
        val currentSelectedCategoryId: String? = null,
        val currentSelectedSortOption: String = "",
        val currentSelectedSortOptionDesc: String = "",
        val currentSelectedFilterOptions: List<String> = emptyList(),
        val currentSelectedFilterOptionsDesc: List<String> = emptyList()
    )

    /** The list shows its items (Content) or an error page whose button retries or goes home. */
    sealed class DisplayState {
        object Content : DisplayState()

        data class Error(
            val title: String,
            val message: String,
            val buttonLabel: String,
            val buttonAction: ButtonAction
        ) : DisplayState() {
            enum class ButtonAction { RETRY, BACK_TO_HOME }
        }
    }
    /**
     * Each selection intent changes one part of State and then reloads, so a new sort keeps the
     * stored category and filters, and likewise for the others.
     */
    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.UnspecifiedIntent -> throw NullPointerException()
            is Intent.SortOptionSelected -> {
                updateState {
                    copy(
                        currentSelectedSortOption = intent.sortOption,
                        currentSelectedSortOptionDesc = intent.sortOptionDesc
                    )
                }
                // State is read after the update so the request combines the sort just chosen with
                // the stored category and filters.
                with(state) {
                    loadCampaigns(
                        currentSelectedCategoryId,
                        currentSelectedSortOption,
                        currentSelectedFilterOptions,
                    )
                }
            }
            is Intent.FilterOptionSelected -> {
                updateState {
                    copy(
                        currentSelectedFilterOptions = intent.filterOptions,
                        currentSelectedFilterOptionsDesc = intent.filterOptionsDesc
                    )
                }
                with(state) {
                    loadCampaigns(
                        currentSelectedCategoryId,
                        currentSelectedSortOption,
                        currentSelectedFilterOptions,
                    )
                }
            }

            is Intent.CategoryOptionSelected -> {
                // A null id clears the category; an empty id also ends up as no category because
                // loadCampaigns maps it to null.
                updateState {
                    copy(currentSelectedCategoryId = intent.selectedCategoryId)
                }
                with(state) {
                    loadCampaigns(
                        currentSelectedCategoryId,
                        currentSelectedSortOption,
                        currentSelectedFilterOptions,
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Always requests offset 0, so each call loads the first page for the given selections.
     */
    private fun loadCampaigns(
        categoryId: String?,
        sortOption: String?,
        filterOptions: List<String>?
    ) {
        viewModelScope.launch {
            // Show shimmer placeholders while the campaigns are loading
            updateState {
                // Seven shimmer items replace the current list, and any earlier error is reset to
                // Content so the placeholders are visible.
                copy(
                    displayItems = listOf(
                        ShimmerCampaignDisplayItem.INSTANCE,
                        ShimmerCampaignDisplayItem.INSTANCE,
                        ShimmerCampaignDisplayItem.INSTANCE,
                        ShimmerCampaignDisplayItem.INSTANCE,
                        ShimmerCampaignDisplayItem.INSTANCE,
                        ShimmerCampaignDisplayItem.INSTANCE,
                        ShimmerCampaignDisplayItem.INSTANCE,
                    ),
                    displayState = DisplayState.Content
                )
            }

            // Blank values become null: a category of "" sends no category, filters ["a", "b"] are
            // sent as "a,b", and an empty filter list joins to "" and is dropped.
            val response = getCampaigns.executeCatching(
                HomeCampaignFilter(
                    offset = 0,
                    categoryId = categoryId?.emptyStringToNull,
                    sort = sortOption?.emptyStringToNull,
                    orgStatus = filterOptions?.joinToString(",")?.emptyStringToNull,
                )
            )

            when (response) {
                is ApiState.SuccessState.DataState -> {
                    // Removes shimmer and load-more entries before adding results; after the
                    // placeholder step this usually leaves the list empty, so it ends up holding
                    // just the new page.
                    val currentItems = state.displayItems
                        .filterNot { it is ShimmerCampaignDisplayItem }
                        .filterNot { it is CampaignLoadMoreItem }
                        .toMutableList()

                    // For example, 10 campaigns give 10 items plus a load-more item, while 4
                    // campaigns give 4 items and no load-more.
                    currentItems.addAll(response.data.map { CampaignDisplayItem(it) })
                    // A full page means more campaigns may be available
                    if (response.data.size == CAMPAIGN_PAGE_SIZE) {
                        currentItems.add(CampaignLoadMoreItem.INSTANCE)
                    }

                    // This local state shadows the view model's state; zero campaigns become an
                    // Error that offers going home instead of a retry.
                    val state = when {
                        currentItems.isNotEmpty() -> DisplayState.Content
                        else -> {
                            DisplayState.Error(
                                resourceProvider.getString(R.string.campaign_is_empty),
                                resourceProvider.getString(R.string.choose_another_filter_or_category),
                                resourceProvider.getString(R.string.btn_back_to_home_label),
                                DisplayState.Error.ButtonAction.BACK_TO_HOME
                            )
                        }
                    }

                    updateState { copy(displayItems = currentItems, displayState = state) }
                }
                is ApiState.ErrorState -> {
                    // displayItems is left unchanged here, so the shimmer placeholders stay in the
                    // list while the Error shows the server's message with a retry button.
                    updateState {
                        copy(
                            displayState = DisplayState.Error(
                                resourceProvider.getString(commonUiR.string.error_state_title),
                                response.errorMessage,
                                resourceProvider.getString(commonUiR.string.error_state_label_button_try_again),
                                DisplayState.Error.ButtonAction.RETRY
                            )
                        )
                    }
                }
                is ApiState.SuccessState.EmptyState -> {
                    // An EmptyState shows a generic error with retry, unlike an empty DataState,
                    // which offers going home.
                    updateState {
                        copy(
                            displayState = DisplayState.Error(
                                resourceProvider.getString(commonUiR.string.error_state_title),
                                resourceProvider.getString(commonUiR.string.error_state_message),
                                resourceProvider.getString(commonUiR.string.error_state_label_button_try_again),
                                DisplayState.Error.ButtonAction.RETRY
                            )
                        )
                    }
                }
            }
        }
    }
}

/** A blank filter value is sent as no filter at all. */
private val String.emptyStringToNull: String? get() = ifEmpty { null }
