/*
 * Turns one CampaignQuery into a flow of CampaignUpdate values for the campaign screen. execute
 * picks a loader by query type and runs it inside a channelFlow, mostly on ioDispatcher. The
 * loaders shown here fetch from a repository or use case, map the outcome through
 * campaignDetailDisplayMapper, and send one update. Donor queries for insurance campaigns are
 * answered from the contributor use cases instead of the donor repository. Those loaders first
 * fetch a contributor count and treat any failure as zero.
 */
package welsator

import app.auth.CampaignInfo
import evsaza.usecase.CancelScheduleUseCase
import evsaza.usecase.GetScheduleListUseCase
import app.contributor.ContributorMapper
import app.datetime.DateFormatter
import campaign.detail2.ContributorTitleProvider
import formatting.StringFormatter
import campaign.interactor.CampaignPageInteractor
import campaign.interactor.DonorRepository
import campaign.interactor.GetCampaignDetails
import campaign.interactor.GetCampaignSummary
import campaign.interactor.GetCampaignUpdatesInteractor
import campaign.interactor.PendingParamsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import norvira.CampaignItemFactory
import insurance.usecase.membership.ContributorCountUseCase
import insurance.usecase.membership.ContributorUsersUseCase
import insurance.usecase.membership.FetchMembershipStatusUseCase
import app.campaign.model2.DonorListV2ResultEmpty
import app.campaign.model2.DonorListV2ResultError
import app.campaign.model2.DonorListV2ResultSuccess
import app.campaign.model2.DonationType2
import app.network.result.ApiState
import app.campaign.repository.CampaignRepository
import app.campaign.screen.CampaignScreenState
import mimezo.interactor.GetMimezoUseCase
import app.common.usecase.SuspendInvoker

/**
 * Each CampaignQuery is handled by one loader (here or in the Load* files beside it). That loader
 * sends its CampaignUpdates into the flow returned by execute.
 */
class GetWelsaTorData internal constructor(
    internal val ioDispatcher: CoroutineDispatcher,
    internal val campaignRepository: CampaignRepository,
    internal val getCampaignDonor: DonorRepository,
    internal val getContributorUser: ContributorUsersUseCase,
    internal val getContributorCount: ContributorCountUseCase,
    internal val getCampaignUpdates: CampaignPageInteractor,
    internal val getCampaignMimezo: GetMimezoUseCase,
    internal val getCampaignFundraiser: GetCampaignDetails,
    internal val getCampaignFundDetail: PendingParamsUseCase,
    internal val getDisbursementUpdateV2: GetCampaignUpdatesInteractor,
    internal val getTabarruFund: FetchMembershipStatusUseCase,
    internal val getInitiativePageListByCampaignId: GetCampaignSummary,
    internal val isEvsaZaCoachMarkClosed: GetScheduleListUseCase,
    internal val checkEvsaZaCampaignSchedule: CancelScheduleUseCase,
    internal val campaignDetailDisplayMapper: CampaignItemFactory,
    internal val campaignDetailResource: ContributorTitleProvider,
    internal val currencyFormatter: StringFormatter,
    internal val dateFormatter: DateFormatter,
    internal val campaignConfig: CampaignInfo,
) : SuspendInvoker<CampaignQuery, Flow<CampaignUpdate>>() {

    /**
     * The returned flow is cold, so nothing is fetched until it is collected, and each collection
     * runs the loader again.
     */
    override suspend fun execute(param: CampaignQuery?): Flow<CampaignUpdate> {
        // A null query throws IllegalArgumentException here, before any flow is built, so the
        // caller sees the failure directly rather than through collection.
        val query = requireNotNull(param)
        // channelFlow stays open until every launched child ends, so the flow completes once the
        // query's loader has sent its updates. A collector must not wait for more.
        return channelFlow {
            when (query) {
                is CampaignQuery.GetDonorList -> launch(ioDispatcher) {
                    // Insurance campaigns list their contributors in the donor section.
                    if (query.campaignDetailType is DonationType2.Insurance) {
                        // this@channelFlow is passed rather than the launched child's own scope,
                        // so sends go into the channel that backs the returned flow.
                        loadContributors(this@channelFlow, query)
                    } else {
                        loadDonors(this@channelFlow, query)
                    }
                }
                is CampaignQuery.GetMedicalCampaign -> launch(ioDispatcher) {
                    loadMedicalCampaign(this@channelFlow, query)
                }
                is CampaignQuery.GetMimezo -> launch(ioDispatcher) {
                    // Loaders that take this@GetWelsaTorData receive this instance as an argument.
                    // The internal visibility of the constructor properties lets them reach its
                    // dependencies.
                    loadMimezoV2(this@GetWelsaTorData, query, this@channelFlow)
                }
                is CampaignQuery.GetFundraiser -> launch(ioDispatcher) {
                    loadFundraiser(this@channelFlow, query)
                }
                is CampaignQuery.GetRemainingPoolOfFund -> launch(ioDispatcher) {
                    loadRemainingPoolOfFund(this@GetWelsaTorData, query, this@channelFlow)
                }
                is CampaignQuery.GetNewsUpdate -> loadDisbursement(this, query)
                CampaignQuery.GetTabarruFund -> launch(ioDispatcher) {
                    loadTabarruFund(this@GetWelsaTorData, this@channelFlow)
                }
                is CampaignQuery.GetInitiativePageList -> launch(ioDispatcher) {
                    loadInitiativePageList(this@channelFlow, query)
                }
                is CampaignQuery.GetPofImpact -> launch(ioDispatcher) {
                    loadPoolOfFundImpact(this@GetWelsaTorData, query, this@channelFlow)
                }
                is CampaignQuery.GetPofEvsaZaStatus -> launch(ioDispatcher) {
                    loadPoolOfFundEvsaZaStatus(this@channelFlow, query)
                }
            }
        }
    }

    /**
     * Sends exactly one UpdateDonorsV2Display. An error yields the failed mapping, a non-empty
     * success yields the mapped donors, and an empty list or an Empty result both yield the empty
     * mapping.
     */
    private suspend fun loadDonors(
        scope: ProducerScope<CampaignUpdate>,
        param: CampaignQuery.GetDonorList,
    ) {
        val campaignType = param.campaignType
        // Built before the fetch because two outcomes share it: DonorListV2ResultEmpty, and a
        // success whose donationList is empty.
        val errorState = campaignDetailDisplayMapper.mapEmptyDonors(
            param.campaignType,
            param.campaignDetailType,
            param.isRepaymentCampaign,
        )
        when (val result = getCampaignDonor(
            campaignId = param.campaignId,
            sort = param.sortOption,
        )) {
            is DonorListV2ResultError -> {
                scope.send(
                    CampaignUpdate.UpdateDonorsV2Display(
                        campaignDetailDisplayMapper.mapDonorsFailed(
                            param.campaignType,
                            param.campaignDetailType,
                            param.isRepaymentCampaign,
                        )
                    )
                )
            }
            is DonorListV2ResultSuccess -> {
                scope.send(
                    CampaignUpdate.UpdateDonorsV2Display(
                        if (result.donationList.isNotEmpty()) {
                            // The total passed is the query's donationCount, not the size of the
                            // fetched list, so it can exceed the number of donors shown. The list
                            // is copied into a new ArrayList for the mapper.
                            campaignDetailDisplayMapper.mapDonors(
                                campaignType,
                                param.campaignDetailType,
                                ArrayList(result.donationList),
                                param.donationCount,
                                param.isRepaymentCampaign,
                            )
                        } else errorState
                    )
                )
            }
            is DonorListV2ResultEmpty -> {
                scope.send(CampaignUpdate.UpdateDonorsV2Display(errorState))
            }
        }
    }

    // Contributors are shown in the donor section.
    private suspend fun loadContributors(
        collector: ProducerScope<CampaignUpdate>,
        param: CampaignQuery.GetDonorList,
    ) {
        // Serves insurance campaigns and keeps the same three-way outcome as loadDonors, so the
        // screen handles both paths alike.
        val errorState = campaignDetailDisplayMapper.mapEmptyDonors(
            param.campaignType,
            param.campaignDetailType,
            param.isRepaymentCampaign,
        )
        // Runs to completion before the list request starts. An error or empty count becomes ZERO,
        // so a populated list can still arrive with a count of 0.
        val count = getContributorCount(param.campaignId)
        // The fixed arguments 0 and 7 are passed as they stand. The campaign id is converted with
        // toLong, which throws NumberFormatException for a non-numeric id and would fail this
        // child coroutine and the flow.
        val request = ContributorUsersUseCase.Params(0, 7, param.campaignId.toLong())
        when (val result = getContributorUser.executeInContext(request)) {
            is ApiState.SuccessState.DataState -> {
                val contributor = when (result.data.isNotEmpty()) {
                    true -> campaignDetailDisplayMapper.mapDonors(
                        param.campaignType,
                        param.campaignDetailType,
                        ArrayList(result.data.map { ContributorMapper.toContributor(it) }),
                        count,
                        param.isRepaymentCampaign,
                    )
                    else -> errorState
                }
                collector.send(CampaignUpdate.UpdateDonorsV2Display(contributor))
            }
            is ApiState.SuccessState.EmptyState -> {
                collector.send(CampaignUpdate.UpdateDonorsV2Display(errorState))
            }
            is ApiState.ErrorState -> {
                // Only ErrorState reaches the failed mapping. EmptyState and an empty data list
                // both show the empty mapping.
                collector.send(
                    CampaignUpdate.UpdateDonorsV2Display(
                        campaignDetailDisplayMapper.mapDonorsFailed(
                            param.campaignType,
                            param.campaignDetailType,
                            param.isRepaymentCampaign,
                        ),
                    )
                )
            }
        }
    }

    /**
     * Produces a single CampaignNewsUpdate. Every outcome other than non-empty data collapses to
     * EmptyState, so the screen cannot tell a failed request from a campaign with no news.
     */
    private suspend fun loadDisbursement(
        collector: ProducerScope<CampaignUpdate>,
        params: CampaignQuery.GetNewsUpdate,
    ) {
        // The second parameter is null here. Only the campaign id varies per query.
        val request = CampaignPageInteractor.Params(params.campaignId, null)
        val empty = CampaignScreenState.CampaignNewsUpdate(
            CampaignScreenState.CampaignNewsUpdate.NewsUpdateState.EmptyState
        )
        // Only this fetch is moved to ioDispatcher. The mapping and the send run on the flow's
        // collecting context.
        val result = when (val campaignDisbursement = withContext(ioDispatcher) { loadNewsUpdateResult(request) }) {
            is ApiState.ErrorState -> empty

            is ApiState.SuccessState.DataState -> when(campaignDisbursement.data.isNotEmpty()) {
                // Only the first item of the returned list is mapped and shown. Any further items
                // are ignored.
                true -> campaignDetailDisplayMapper.mapNewsItem(campaignDisbursement.data.first())
                else -> empty
            }

            is ApiState.SuccessState.EmptyState -> empty
        }
        collector.send(CampaignUpdate.UpdateNewsUpdateDisplay(result))
    }

    /**
     * Reduces the count use case's outcome to an Int so callers never branch on ApiState. Only
     * DataState carries a real number.
     */
    private suspend fun getContributorCount(campaignId: String) : Int {
        val request = ContributorCountUseCase.Params(
            campaignId = campaignId,
        )
        // The when covers DataState, ErrorState and EmptyState, matching the three outcomes
        // handled in the other loaders.
        return when (val countResult = getContributorCount.executeInContext(request)) {
            is ApiState.SuccessState.DataState -> countResult.data.count.toInt()
            is ApiState.ErrorState, is ApiState.SuccessState.EmptyState -> ZERO
        }
    }

    companion object {
        /**
         * Fallback contributor count used when the count request fails or returns empty.
         */
        const val ZERO = 0
    }

}
