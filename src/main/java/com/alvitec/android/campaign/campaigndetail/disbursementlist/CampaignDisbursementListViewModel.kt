/*
 * Runs a campaign's disbursement screen as an MVI view model: handleIntent turns view intents into
 * reducer-driven state updates or one-shot effects for navigation and links. Fund data and
 * disbursement pages are fetched on ioDispatcher, and handleUpdate and handleDisbursementList turn
 * the results into the fund header state and the display list. Paging lives in mutable fields:
 * deepLink holds the next-page link, isLoading refuses overlapping page loads, isFirstLoad chooses
 * between whole-list loading and error states and in-list changes, and listJob lets a reload
 * cancel a running page load. ViewCreated stores campaignId and starts the first fetch.
 */
package com.alvitec.android.campaign.campaigndetail.disbursementlist

import app.ui.actions.TextProvider
import app.ui.actions.retrieveAllEndpoint
import app.ui.actions.retrieveCampaignFund
import app.ui.actions.retrieveDisbursement
import app.ui.actions.retrieveDisbursementListAndCount
import androidx.lifecycle.viewModelScope
import app.auth.CampaignInfo
import com.alvitec.android.campaign.R
import app.datetime.DateFormat2
import norvira.CampaignDetailFormatters
import campaign.interactor.FundDetailConfigUseCase
import campaign.interactor.GetCampaignById
import campaign.interactor.GetCampaignByIdUseCase
import campaign.interactor.GetCampaignUpdatesInteractor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.campaign.model2.CampaignFundIpd
import app.campaign.model2.CampaignFundIpdError
import app.campaign.model2.CampaignFundIpdResult
import app.campaign.model2.DisbursementItem
import app.campaign.model2.DisbursementUpdateV2Result
import app.campaign.model2.DisbursementUpdateV2ResultError
import app.campaign.model2.DisbursementUpdateV2ResultSuccess
import mvi.MviViewModel
import app.campaign.screen.CampaignDisbursementHeaderItemViewModel
import app.campaign.screen.CampaignDisbursementUpdateItemViewModel
import app.campaign.screen.LoadMoreItem

class CampaignDisbursementListViewModel(
    internal val ioDispatcher: CoroutineDispatcher,
    internal val getDisbursementUpdateCount: GetCampaignByIdUseCase,
    internal val getDisbursementUpdateV2: GetCampaignUpdatesInteractor,
    internal val getCampaignFundIPD: GetCampaignById,
    private val getCampaignFundDetailConfig: FundDetailConfigUseCase,
    internal val campaignListItemMapper: CampaignDetailFormatters,
    private val campaignConfig: CampaignInfo
) : MviViewModel<CampaignDisbursementListViewModel.Intent, CampaignDisbursementListViewModel.State, CampaignDisbursementListViewModel.Effect>(State()) {
    /**
     * One-shot events sent through sendEffect rather than kept in State; unlike the data objects,
     * two ReloadEffect instances never compare equal.
     */
    sealed class Effect {
        data object BackToPreviousPage : Effect()

        class ReloadEffect : Effect()

        data class GoToAppLink(
            val deepLink: String
        ) : Effect()

        data class OpenWebView(
            val url: String
        ) : Effect()
    }

    sealed class Intent {
        data object OnReloadList : Intent()

        data object OnReloadFund : Intent()

        data object OnBackButtonClicked : Intent()

        data object LoadMore : Intent()

        data object ShowBottomSheet : Intent()

        data object HideBottomSheet : Intent()

        data class ViewCreated(
            val campaignId: String
        ) : Intent()

        data class OpenWebView(
            val url: String
        ) : Intent()

        data class OnUrlClicked(
            val deepLink: String
        ) : Intent()
    }

    /**
     * Fund and list have separate display states, so the header and the list can each be loading,
     * empty, failed or shown on their own; displayItems holds the rows and, while a next page
     * exists, a trailing LoadMoreItem.
     */
    data class State(
        // DISBURSEMENT LIST
        val count: Int = 0,
        val displayItems: List<TextProvider> = listOf(),

        val fundDisplayState: FundDisplayState = FundDisplayState.Loading,
        val listDisplayState: ListDisplayState = ListDisplayState.Loading,
        val bottomSheetState: BottomSheetState = BottomSheetState.Hide
    ) {
        sealed class FundDisplayState {
            data object Loading : FundDisplayState()

            data object Error : FundDisplayState()

            data object Empty : FundDisplayState()

            data class Success(
                val header: CampaignDisbursementHeaderItemViewModel
            ) : FundDisplayState()
        }

        sealed class ListDisplayState {
            data object Loading : ListDisplayState()

            data object Error : ListDisplayState()

            data object Empty : ListDisplayState()

            data object Success : ListDisplayState()
        }

        sealed class BottomSheetState {
            data object Hide : BottomSheetState()
            /**
             * Carries the header taken from a successful fund state at the moment the sheet is
             * opened.
             */
            data class Show(val header: CampaignDisbursementHeaderItemViewModel) : BottomSheetState()
        }
    }

    override fun handleIntent(intent: Intent) {
        when (intent) {
            Intent.OnBackButtonClicked -> {
                sendEffect(Effect.BackToPreviousPage)
            }
            Intent.OnReloadFund -> {
                viewModelScope.launch {
                    // The fund call runs on ioDispatcher, and handleUpdate then runs back in the
                    // viewModelScope context.
                    val m = withContext(ioDispatcher) { retrieveCampaignFund() }
                    handleUpdate(m)
                }
            }
            Intent.OnReloadList -> {
                // Cancel any page load still running and clear isLoading, otherwise
                // loadDisbursements would refuse the fresh load and return null.
                listJob?.cancel()
                isLoading = false
                // reset isFirstload
                isFirstLoad = true
                // disable load more
                deepLink = null

                updateState(ClearListReducer)

                // When the fund header failed, the reload retries every endpoint; otherwise only
                // the list and its count are fetched again, in a job kept in listJob.
                if (state.fundDisplayState is State.FundDisplayState.Error) {
                    viewModelScope.launch {
                        // retry list from retrieve endpoint all
                        retrieveAllEndpoint()
                    }
                } else {
                    listJob = viewModelScope.launch {
                        // normal flow
                        retrieveDisbursementListAndCount(this@CampaignDisbursementListViewModel)
                    }
                }
            }
            Intent.LoadMore -> {
                // A trailing LoadMoreItem means another page exists; together with the isLoading
                // check this prevents two page loads running at once.
                if (state.displayItems.lastOrNull() is LoadMoreItem && !isLoading) {
                    listJob = viewModelScope.launch {
                        val m = loadDisbursements()
                        // A null result means a load was already running, so nothing is handled.
                        if (m != null) handleDisbursementList(m)
                    }
                }
            }

            is Intent.ViewCreated -> {
                campaignId = intent.campaignId

                viewModelScope.launch {
                    retrieveAllEndpoint()
                }
            }
            Intent.HideBottomSheet -> {
                updateState {
                    copy(bottomSheetState = State.BottomSheetState.Hide)
                }
            }

            Intent.ShowBottomSheet -> {
                // Copied to a local so the smart cast to Success holds; the sheet opens only once
                // the fund header has loaded.
                val s = state.fundDisplayState
                if (s is State.FundDisplayState.Success) {
                    updateState {
                        copy(bottomSheetState = State.BottomSheetState.Show(s.header))
                    }
                }
            }

            is Intent.OpenWebView -> {
                sendEffect(Effect.OpenWebView(intent.url))
            }

            is Intent.OnUrlClicked -> {
                sendEffect(Effect.GoToAppLink(intent.deepLink))
            }
        }
    }

    internal var campaignId: String? = null
    private var isLoading: Boolean = false
    internal var deepLink: String? = null
    private var isFirstLoad: Boolean = true
    private var listJob: Job? = null

    /**
     * Applies a fund result to the header state; on the first load the loading state is set before
     * the outcome is applied.
     */
    internal suspend fun handleUpdate(m: CampaignFundIpdResult) {
        if (isFirstLoad) updateState(SetLoadingStateReducer)
        if (m is CampaignFundIpdError) {
            updateState(SetErrorStateReducer)
        } else if (m is CampaignFundIpd) {
            val ipd = m

            // campaignCategoryId 45, 46 or 27 passes true to the config use case, any other id
            // passes false.
            val config = getCampaignFundDetailConfig.execute(
                FundDetailConfigUseCase.Params(
                    when (m.campaignCategoryId) {
                        45, 46, 27 -> {
                            true
                        }
                        else -> false
                    }
                )
            )

            // With disbursedCount 3 the recap header is built from the result, the config and the
            // campaign's expiry flag; with 0 the idle state is set instead.
            if (ipd.disbursedCount > 0) {
                updateState(FundRecapReducer(this, ipd, config, campaignConfig.isExpired))
            } else {
                updateState(SetIdleStateReducer)
            }
        }
    }

    /**
     * Merges one page of disbursement updates into the list, or undoes the loading state when the
     * page failed.
     */
    internal fun handleDisbursementList(v: DisbursementUpdateV2Result) {
        if (v is DisbursementUpdateV2ResultError) {
            isLoading = false

            // A failed first load resets the whole-list loading state; a failed later page keeps
            // the rows already shown and only drops the trailing LoadMoreItem, so paging stops.
            if (isFirstLoad) {
                updateState(ResetLoadingStateAction)
            } else {
                updateState(SetDisbursementItemsAction(items = state.displayItems
                    .filter {
                        it !is LoadMoreItem
                    }.toMutableList()))
            }
        } else if (v is DisbursementUpdateV2ResultSuccess) {
            val s = v

            isLoading = false
            isFirstLoad = false
            // The next-page link from this page replaces the old one and decides below whether
            // LoadMoreItem is appended.
            deepLink = s.next

            val disbursements = s.disbursementUpdates.map {
                // Only DISBURSEMENT entries get a label, formatted from bank name, account number
                // and holder name; other types get null. A missing publisher gives empty name and
                // avatar strings.
                val label = if (it.type == DisbursementItem.DisbursementType.DISBURSEMENT) {
                    campaignListItemMapper.resource.resourceProvider.formatWithArgs(
                        R.string.campaign_disbursement_update_label,
                        it.bankName,
                        it.accountNumber,
                        it.bankHolderName
                    )
                } else null

                CampaignDisbursementUpdateItemViewModel(
                    disbursementId = it.id.toString(),
                    title = it.title,
                    zenlavioName = it.publisher?.name ?: "",
                    zenlavioAvatarUrl = it.publisher?.avatar ?: "",
                    dateTime = campaignListItemMapper.dateFormatter.formatTimestamp(it.publishedDate, DateFormat2.DATE_ONLY),
                    content = it.content,
                    type = it.type,
                    disbursementText = label
                )
            }

            // reducers
            val items = state.displayItems.filter { it !is LoadMoreItem }.toMutableList()
            items.addAll(disbursements)
            // LoadMoreItem is appended only when the next link is non-empty and this page had
            // rows; a page of 10 rows with a next link gives 10 rows plus LoadMoreItem, while an
            // empty page ends paging even if a link came back.
            deepLink?.let {
                if (it.isNotEmpty() && s.disbursementUpdates.isNotEmpty()) items += LoadMoreItem.INSTANCE
            }

            // The reducer receives both the full merged list and just the newly mapped rows.
            updateState(
                DedupDisbursementsReducer(
                    items = items,
                    recaps = disbursements
                )
            )
        }
    }

    /**
     * Fetches the next page on ioDispatcher, or returns null without fetching while a load is
     * running.
     */
    internal suspend fun loadDisbursements(): DisbursementUpdateV2Result? {
        return if (!isLoading) {
            // Only the first load changes the list state before fetching; later pages keep the
            // current rows on screen.
            if (isFirstLoad) updateState(SetEmptyStateAction)
            // Set before suspending so a LoadMore arriving during the fetch is refused;
            // handleDisbursementList or OnReloadList clears it again.
            isLoading = true
            withContext(ioDispatcher) { retrieveDisbursement() }
        } else {
            null
        }
    }
}
