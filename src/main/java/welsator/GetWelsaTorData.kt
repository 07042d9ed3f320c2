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
import app.campaign.model2.DonorV2
import app.network.result.ApiState
import app.campaign.repository.CampaignRepository
import app.campaign.screen.CampaignScreenState
import mimezo.interactor.GetMimezoUseCase
import app.common.usecase.SuspendInvoker

/**
 * Each CampaignQuery is handled by one private loader. That loader sends one CampaignUpdate into
 * the flow returned by execute.
 */
class GetWelsaTorData(
    private val ioDispatcher: CoroutineDispatcher,
    private val campaignRepository: CampaignRepository,
    private val getCampaignDonor: DonorRepository,
    private val getContributorUser: ContributorUsersUseCase,
    private val getContributorCount: ContributorCountUseCase,
    internal val getCampaignUpdates: CampaignPageInteractor,
    private val getCampaignMimezo: GetMimezoUseCase,
    private val getCampaignFundraiser: GetCampaignDetails,
    private val getCampaignFundDetail: PendingParamsUseCase,
    private val getDisbursementUpdateV2: GetCampaignUpdatesInteractor,
    private val getTabarruFund: FetchMembershipStatusUseCase,
    private val getInitiativePageListByCampaignId: GetCampaignSummary,
    private val isEvsaZaCoachMarkClosed: GetScheduleListUseCase,
    private val checkEvsaZaCampaignSchedule: CancelScheduleUseCase,
    private val campaignDetailDisplayMapper: CampaignItemFactory,
    private val campaignDetailResource: ContributorTitleProvider,
    private val currencyFormatter: StringFormatter,
    private val dateFormatter: DateFormatter,
    private val campaignConfig: CampaignInfo,
) : SuspendInvoker<CampaignQuery, Flow<CampaignUpdate>>() {

    override suspend fun execute(param: CampaignQuery?): Flow<CampaignUpdate> {
        // A null query throws IllegalArgumentException here, before any flow is created.
        val query = requireNotNull(param)
        // channelFlow stays open until every launched child ends, so each query's flow emits
        // exactly one update and then completes. A collector must not wait for more.
        return channelFlow {
            when (query) {
                is CampaignQuery.GetDonorList -> launch(ioDispatcher) {
                    loadDonors(this@channelFlow, query)
                }
                is CampaignQuery.GetMedicalCampaign -> launch(ioDispatcher) {
                    loadMedicalCampaign(this@channelFlow, query)
                }
                is CampaignQuery.GetMimezo -> launch(ioDispatcher) {
                    loadMimezo(this@channelFlow, query)
                }
                is CampaignQuery.GetFundraiser -> launch(ioDispatcher) {
                    loadFundraiser(this@channelFlow, query)
                }
                is CampaignQuery.GetRemainingPoolOfFund -> launch(ioDispatcher) {
                    loadPoolOfFund(this@channelFlow, query)
                }
                is CampaignQuery.GetNewsUpdate -> loadDisbursement(this, query)
                CampaignQuery.GetTabarruFund -> launch(ioDispatcher) {
                    loadTabarruFund(this@channelFlow)
                }
                is CampaignQuery.GetInitiativePageList -> launch(ioDispatcher) {
                    loadInitiativePageList(this@channelFlow, query)
                }
                is CampaignQuery.GetPofImpact -> launch(ioDispatcher) {
                    loadPoolOfFundImpactV2(this@channelFlow, query)
                }
                is CampaignQuery.GetPofEvsaZaStatus -> launch(ioDispatcher) {
                    loadPoolOfFundEvsaZaStatus(this@channelFlow, query)
                }
            }
        }
    }

    private suspend fun loadDonors(
        scope: ProducerScope<CampaignUpdate>,
        param: CampaignQuery.GetDonorList,
    ) {
        val campaignType = param.campaignType
        // This is the empty-donor state, built before the fetch whatever the result turns out to
        // be. It covers both DonorListV2ResultEmpty and a success whose list is empty.
        val errorState = campaignDetailDisplayMapper.mapEmptyDonorState(
            campaignType = param.campaignType,
            campaignDetailType = param.campaignDetailType,
            isRepaymentCampaign = param.isRepaymentCampaign,
        )
        when (val result = getCampaignDonor(
            campaignId = param.campaignId,
            sort = param.sortOption,
        )) {
            is DonorListV2ResultError -> {
                scope.send(
                    CampaignUpdate.UpdateDonorsV2Display(
                        campaignDetailDisplayMapper.mapErrorDonorState(
                            campaignType = param.campaignType,
                            campaignDetailType = param.campaignDetailType,
                            isRepaymentCampaign = param.isRepaymentCampaign,
                        )
                    )
                )
            }
            is DonorListV2ResultSuccess -> {
                // The donor count comes from the query, not from the size of the returned list.
                // The two can differ.
                scope.send(
                    CampaignUpdate.UpdateDonorsV2Display(
                        if (result.donationList.isNotEmpty()) {
                            campaignDetailDisplayMapper.mapDonorState(
                                campaignType,
                                param.campaignDetailType,
                                result.donationList as ArrayList<DonorV2>,
                                param.donorCount,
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

    private suspend fun loadMedicalCampaign(
        scope: ProducerScope<CampaignUpdate>,
        param: CampaignQuery.GetMedicalCampaign,
    ) {
        scope.send(
            CampaignUpdate.UpdateMedicalCampaignDisplay(
                getCampaignFundraiser(param.campaignId)
            )
        )
    }

    private suspend fun loadMimezo(
        scope: ProducerScope<CampaignUpdate>,
        param: CampaignQuery.GetMimezo,
    ) {
        scope.send(
            CampaignUpdate.UpdateMimezoDisplay(
                getCampaignMimezo(param.campaignId)
            )
        )
    }

    // Contributors are shown in the donor section.
    private suspend fun loadFundraiser(
        collector: ProducerScope<CampaignUpdate>,
        param: CampaignQuery.GetFundraiser,
    ) {
        val errorState = campaignDetailDisplayMapper.mapEmptyDonorState(
            campaignType = param.campaignType,
            campaignDetailType = param.campaignDetailType,
            isRepaymentCampaign = param.isRepaymentCampaign,
        )
        // The count is fetched and awaited before the contributor list is requested, so the two
        // calls run one after the other. A failed count arrives as ZERO, not as an error.
        val count = getContributorCount(param.campaignId)
        // toLong throws NumberFormatException when campaignId is not a plain integer string. That
        // exception ends this flow with no update sent.
        val request = ContributorUsersUseCase.Params(0, 7, param.campaignId.toLong())
        when (val result = getContributorUser.executeInContext(request)) {
            is ApiState.SuccessState.DataState -> {
                // A success with an empty list shows the same empty state as
                // ApiState.SuccessState.EmptyState. Only ApiState.ErrorState maps to the error
                // display.
                val contributor = when (result.data.isNotEmpty()) {
                    true -> campaignDetailDisplayMapper.mapDonorState(
                        param.campaignType,
                        param.campaignDetailType,
                        result.data.map { ContributorMapper.toContributor(it) } as ArrayList<DonorV2>,
                        count,
                        param.isRepaymentCampaign,
                    )
                    else -> errorState
                }
                collector.send(
                    CampaignUpdate.UpdateDonorsV2Display(
                        contributorState = contributor
                    )
                )
            }
            is ApiState.SuccessState.EmptyState -> {
                collector.send(CampaignUpdate.UpdateDonorsV2Display(errorState))
            }
            is ApiState.ErrorState -> {
                collector.send(
                    CampaignUpdate.UpdateDonorsV2Display(
                        contributorState = campaignDetailDisplayMapper.mapErrorDonorState(
                            campaignType = param.campaignType,
                            campaignDetailType = param.campaignDetailType,
                            isRepaymentCampaign = param.isRepaymentCampaign,
                        ),
                    )
                )
            }
        }
    }

    private suspend fun loadPoolOfFund(
        scope: ProducerScope<CampaignUpdate>,
        param: CampaignQuery.GetRemainingPoolOfFund,
    ) {
        scope.send(
            CampaignUpdate.UpdatePoolOfFundDisplay(
                getCampaignFundDetail(param.campaignId)
            )
        )
    }

    private suspend fun loadDisbursement(
        collector: ProducerScope<CampaignUpdate>,
        params: CampaignQuery.GetNewsUpdate,
    ) {
        val request = CampaignPageInteractor.Params(params.campaignId, null)
        // An error, an empty result and a success with no items all give the same EmptyState. The
        // screen cannot tell a failed fetch from a campaign with no news.
        val result = when (val campaignDisbursement = withContext(ioDispatcher) { getCampaignUpdates(request) }) {
            is ApiState.ErrorState -> CampaignScreenState.NewsUpdateState(
                CampaignScreenState.NewsUpdateState.Display.EmptyState
            )

            is ApiState.SuccessState.DataState -> when(campaignDisbursement.data.isNotEmpty()) {
                // Only the first item of a non-empty list is mapped. Later items are dropped.
                true -> campaignDetailDisplayMapper.mapNewsUpdateState(campaignDisbursement.data.first())
                else -> CampaignScreenState.NewsUpdateState(
                    CampaignScreenState.NewsUpdateState.Display.EmptyState
                )
            }

            is ApiState.SuccessState.EmptyState -> CampaignScreenState.NewsUpdateState(
                CampaignScreenState.NewsUpdateState.Display.EmptyState
            )
        }
        collector.send(CampaignUpdate.UpdateNewsUpdateDisplay(result))
    }

    private suspend fun loadTabarruFund(
        scope: ProducerScope<CampaignUpdate>,
    ) {
        scope.send(CampaignUpdate.UpdateTabarruFundDisplay(getTabarruFund()))
    }

    private suspend fun loadInitiativePageList(
        scope: ProducerScope<CampaignUpdate>,
        param: CampaignQuery.GetInitiativePageList,
    ) {
        scope.send(
            CampaignUpdate.UpdateInitiativePageListDisplay(
                getInitiativePageListByCampaignId(param.campaignId)
            )
        )
    }

    private suspend fun loadPoolOfFundImpactV2(
        scope: ProducerScope<CampaignUpdate>,
        param: CampaignQuery.GetPofImpact,
    ) {
        scope.send(
            CampaignUpdate.UpdatePofImpactDisplay(
                getDisbursementUpdateV2(param.campaignId)
            )
        )
    }

    private suspend fun loadPoolOfFundEvsaZaStatus(
        scope: ProducerScope<CampaignUpdate>,
        param: CampaignQuery.GetPofEvsaZaStatus,
    ) {
        // The coach-mark check finishes before the schedule check starts. Both results go out
        // together in one update.
        scope.send(
            CampaignUpdate.UpdatePofEvsaZaStatusDisplay(
                isEvsaZaCoachMarkClosed.fetchList(Unit),
                checkEvsaZaCampaignSchedule(param.campaignId),
            )
        )
    }

    private suspend fun getContributorCount(campaignId: String) : Int {
        val request = ContributorCountUseCase.Params(
            campaignId = campaignId,
        )
        // An error and an empty result both become ZERO, so a failed lookup reads the same as a
        // campaign with no contributors.
        return when (val countResult = getContributorCount.executeInContext(request)) {
            is ApiState.SuccessState.DataState -> countResult.data.count.toInt()
            is ApiState.ErrorState, is ApiState.SuccessState.EmptyState -> ZERO
        }
    }

    companion object {
        const val ZERO = 0
    }

}
