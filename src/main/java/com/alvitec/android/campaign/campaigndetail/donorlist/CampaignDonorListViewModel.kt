/*
 * Runs the donor list screen of a campaign as an MVI view model that turns intents into state
 * updates on its screen state. ViewCreated must come first, because it stores the campaign param
 * whose type picks the loading path. Insurance campaigns page through contributors in steps of
 * five using the offset field. Other campaigns go through loadDonors to fetchDonors. Both paths
 * end in buildDonorItems, which appends mapped rows and decides whether a trailing LoadMoreItem
 * row is shown.
 */
package com.alvitec.android.campaign.campaigndetail.donorlist

import androidx.lifecycle.viewModelScope
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.api.model.CampaignDonorParam
import com.alvitec.commonmodel.CampaignType
import app.contributor.ContributorMapper
import app.datetime.DateFormat2
import app.format.Formats
import norvira.CampaignDetailFormatters
import campaign.interactor.DonorRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import app.campaign2.Labeled
import insurance.usecase.membership.ContributorUsersUseCase
import app.campaign.model2.DonorV2
import mvi.MviViewModel
import app.network.result.ApiState
import app.campaign.screen.CampaignDetailDonorItemViewModel
import app.campaign.screen.LoadMoreItem
import tracking.CampaignDetailTracker

class CampaignDonorListViewModel(
    internal val ioDispatcher: CoroutineDispatcher,
    internal val getCampaignDonors: DonorRepository,
    private val getContributorUser: ContributorUsersUseCase,
    private val campaignListItemMapper: CampaignDetailFormatters,
    private val campaignDetailTracking: CampaignDetailTracker
) :
    MviViewModel<CampaignDonorListViewModel.ViewIntent, CampaignDonorListViewModel.State, CampaignDonorListViewModel.ViewEffect>(State()) {
    /**
     * Paging position for insurance contributors, advanced by 5 per load-more so it stays in step
     * with the limit of 5 sent in fetchContributors.
     */
    private var offset = 0
    /**
     * Stays true until the first contributor page succeeds; while true, an empty or failed
     * contributor fetch shows the Error state instead of only dropping the load-more row.
     */
    internal var firstLoad = true

    companion object;

    override fun handleIntent(intent: ViewIntent) {
        when (intent) {
            is ViewIntent.ViewCreated -> {
                // The param is written before the type check on the next line, so that check reads
                // the campaign type just received.
                updateState { copy(campaignDonorParam = intent.campaignDonorParam) }
                if (state.campaignDonorParam.campaignType == CampaignType.INSURANCE) {
                    viewModelScope.launch {
                        fetchContributors()
                    }
                } else {
                    loadDonors()
                }
            }

            is ViewIntent.DonorSortOptionSelected -> {
                // Only index 1 means sort by amount; any other index, such as 0, 2 or -1, falls
                // back to LATEST.
                val sortState = if (intent.index == 1) {
                    DonorRepository.DonorFetchParam.CampaignSortOption.AMOUNT
                } else {
                    DonorRepository.DonorFetchParam.CampaignSortOption.LATEST
                }
                // tracker
                campaignDetailTracking(
                    CampaignDetailTracker.TrackingEvent.TrackDonorSortSelected(value = sortState.name.lowercase())
                )
                updateState { copy(sort = sortState) }
                // The new order starts again from its first page.
                updateState(ResetStateLambda)
                loadDonors()
            }

            is ViewIntent.BackButtonClicked -> sendEffect(ViewEffect.BackToPreviousPage)

            is ViewIntent.ReloadFetch -> {
                // Resetting to State() returns to Loading with no items and LATEST sort, keeping
                // the campaign param.
                firstLoad = true
                // Inside the lambda, campaignDonorParam is the current state's value, so only that
                // field survives the reset.
                updateState { State(campaignDonorParam = campaignDonorParam) }
                if (state.campaignDonorParam.campaignType == CampaignType.INSURANCE) {
                    viewModelScope.launch {
                        fetchContributors()
                    }
                } else {
                    loadDonors()
                }
            }

            // Handle load more donor
            is ViewIntent.LoadMore -> {
                // Acts only while the list ends in the LoadMoreItem row, so repeated LoadMore
                // intents after the last page do nothing; last() needs a non-empty item list.
                if (state.displayItems.last() is LoadMoreItem) {
                    if (state.campaignDonorParam.campaignType == CampaignType.INSURANCE) {
                        // The offset moves before the launch so the fetch asks for the next page,
                        // e.g. from 0 to 5 to get the sixth to tenth contributors.
                        offset += 5
                        viewModelScope.launch {
                            fetchContributors()
                        }
                    } else {
                        loadDonors()
                    }
                }
            }
        }
    }

    /**
     * Launched without waiting, so handleIntent returns before any donors arrive.
     */
    private fun loadDonors() {
        viewModelScope.launch { fetchDonors() }
    }

    /**
     * next holds the paging cursor that buildDonorItems checks to decide whether a non-insurance
     * list can load more.
     */
    data class State(
        val displayItems: List<Labeled> = listOf(),
        val displayState: DisplayState = DisplayState.Loading,
        val campaignDonorParam: CampaignDonorParam = CampaignDonorParam(),
        val sort: DonorRepository.DonorFetchParam.CampaignSortOption = DonorRepository.DonorFetchParam.CampaignSortOption.LATEST,
        val next: String? = null,
        val isLoadMore: Boolean = false
    ) {
        sealed interface DisplayState {
            data object Success : DisplayState
            data object Loading : DisplayState
            data object Empty : DisplayState
            data object Error : DisplayState
        }
    }

    interface ViewIntent {
        data class ViewCreated(val campaignDonorParam: CampaignDonorParam) : ViewIntent
        data class DonorSortOptionSelected(val index: Int) : ViewIntent
        data object BackButtonClicked : ViewIntent
        data object ReloadFetch : ViewIntent
        data object LoadMore : ViewIntent
    }

    interface ViewEffect {
        data object BackToPreviousPage : ViewEffect
        class ViewEffectDefault : ViewEffect
    }

    /**
     * Turns each donor into a row, adds the rows after the rows already shown and writes the list
     * and display state in one update.
     */
    internal fun buildDonorItems(donorList: List<DonorV2>) {
        val donorsMapped = mutableListOf<CampaignDetailDonorItemViewModel>()
        val minimumAmount = state.campaignDonorParam.wakaf.minAmount
        donorList.forEach {
            val donorVerifiedAt = campaignListItemMapper.dateFormatter.formatTimestamp(
                it.verified,
                DateFormat2.DATE_ONLY
            )
            val donorDonation = Formats.formatCurrency(
                it.amount
            )

            // Anonymous donors get the localized anonymous label as their name and an empty
            // avatar, so no real name or picture is shown for them.
            val donorName = if (it.isAnonymous) {
                campaignListItemMapper.resource.resourceProvider.getString(
                    R.string.zenlavio_anonymous_label
                )
            } else {
                it.donor?.name.orEmpty()
            }
            val donorAvatar = if (it.isAnonymous) "" else it.donor?.avatar.orEmpty()

            // The badge needs isWakafDonation to be exactly true, so null counts as false, and an
            // amount at or above the minimum; with a minimum of 10000, 10000 shows it and 9999
            // does not.
            val showWakafBadge = it.isWakafDonation == true && it.amount >= minimumAmount

            donorsMapped.add(
                CampaignDetailDonorItemViewModel(
                    id = it.id,
                    name = donorName,
                    avatarUrl = donorAvatar,
                    donationAmount = donorDonation,
                    dateTime = donorVerifiedAt,
                    onBehalfOf = it.onBehalfOf,
                    isAnonymous = it.isAnonymous,
                    isWakafEligible = showWakafBadge
                )
            )
        }

        // The old load-more row is removed first so that, after appending, at most one such row
        // remains, always at the end.
        val currentItems = state.displayItems
            .filter { it !is LoadMoreItem }
            .toMutableList()
        // Add new donor to the end of current items
        currentItems.addAll(donorsMapped)

        // Add load more item if next is not empty; insurance campaigns always get one
        if (state.campaignDonorParam.campaignType != CampaignType.INSURANCE) {
            // Non-insurance lists offer more only when a cursor exists and this page had donors.
            if (!state.next.isNullOrEmpty() && donorList.isNotEmpty()) {
                currentItems.add(LoadMoreItem.INSTANCE)
            }
        } else {
            // Insurance lists always get the row; paging ends when a later fetch comes back empty
            // or failed and fetchContributors strips it.
            currentItems.add(LoadMoreItem.INSTANCE)
        }

        // Non-insurance rows are deduplicated by getText(), keeping the first row for each text;
        // insurance rows are kept as they are.
        val filteredList = when (state.campaignDonorParam.campaignType) {
            CampaignType.INSURANCE -> currentItems
            else -> currentItems.distinctBy { it.getText() }
        }

        // Dedup never empties a non-empty list, so testing currentItems gives the same result as
        // testing filteredList.
        val displayState = if (currentItems.isEmpty()) {
            State.DisplayState.Empty
        } else {
            State.DisplayState.Success
        }

        updateState {
            copy(
                displayItems = filteredList,
                displayState = displayState
            )
        }
    }

    private suspend fun fetchContributors() {
        // Loading is shown only on the first load, so later pages append while the current rows
        // stay visible.
        if (firstLoad) updateState { copy(displayState = State.DisplayState.Loading) }

        val params =
            ContributorUsersUseCase.Params(
                limit = 5,
                offset = offset,
                campaignId = state.campaignDonorParam.campaignId.toLong()
            )
        getContributorUser.executeInContext(params).apply {
            when (this) {
                is ApiState.SuccessState.DataState -> {
                    firstLoad = false
                    // Contributors are converted to DonorV2 so that they share the same row
                    // building as regular donors.
                    val contributors = data.map { ContributorMapper.toContributor(it) }
                    buildDonorItems(contributors)
                }

                is ApiState.SuccessState.EmptyState -> {
                    // An empty first page shows Error rather than Empty; an empty later page
                    // removes the load-more row, which stops further LoadMore intents.
                    if (firstLoad) {
                        updateState { copy(displayState = State.DisplayState.Error) }
                    } else {
                        val currentItems = state.displayItems
                            .filter { it !is LoadMoreItem }
                            .toMutableList()
                        updateState { copy(displayItems = currentItems) }
                    }
                }

                is ApiState.ErrorState -> {
                    // Same handling as an empty result: Error on the first load, otherwise only
                    // the load-more row is dropped.
                    if (firstLoad) {
                        updateState { copy(displayState = State.DisplayState.Error) }
                    } else {
                        val currentItems = state.displayItems
                            .filter { it !is LoadMoreItem }
                            .toMutableList()
                        updateState { copy(displayItems = currentItems) }
                    }
                }

                else -> {}
            }
        }
    }
}
