package campaign.detail

import app.auth.CampaignInfo
import app.campaign.items.CampaignRABDetailItemModel
import app.campaign.items.CampaignRABDividerItemModel
import app.campaign.items.CampaignRABFAQItemModel
import app.campaign.items.CampaignRABHeaderItemModel
import app.campaign.items.CampaignRABInfoItemModel
import app.campaign.items.CampaignRABMultipleBenefItemModel
import app.campaign.items.CampaignRABViewTypes
import app.campaign.items.PageModel
import app.common.usecase.SuspendInvoker
import app.datetime.DateFormatter
import campaign.interactor.FundDetailConfigV2UseCase
import campaign.interactor.GetCampaignByIdRequest
import campaign.interactor.GetCampaignFundraiser
import campaign.interactor.GetRabConfig
import campaign.interactor.PendingParamsUseCase
import com.alvitec.android.campaign.analytics.TrackCampaignDetailV2Clevertap
import formatting.StringFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import app.campaign.model2.CampaignFundDetailEmpty
import media.CampaignFundDetail
import media.CampaignFundUsage
import media.CampaignFundUsageEmpty
import app.campaign.model2.CampaignFunding
import media.CampaignRabNone
import media.CampaignRabState

class GetDisplayCampaignRAB(
    private val getCampaignRABConfig: GetRabConfig,
    private val getCampaignFundDetailConfigV2: FundDetailConfigV2UseCase,
    private val getCampaignFundUsage: GetCampaignFundraiser,
    private val getCampaignRABV2: GetCampaignByIdRequest,
    private val getCampaignFundDetail: PendingParamsUseCase,
    private val currencyFormatter: StringFormatter,
    private val dateFormatter: DateFormatter,
    private val trackClevertap: TrackCampaignDetailV2Clevertap,
    private val campaignConfig: CampaignInfo
) : SuspendInvoker<GetDisplayCampaignRAB.CampaignDetailParam, Flow<GetDisplayCampaignRAB.CampaignDetailAction>>() {

    override suspend fun execute(param: CampaignDetailParam?): Flow<CampaignDetailAction> {
        // A null param throws IllegalArgumentException before any flow is built.
        val p = requireNotNull(param)
        return channelFlow {
            // combine waits until both sources have emitted. Each source holds one value, so this
            // emits one page list. The fund-usage result is ignored.
            combine(
                loadCampaignRabState(p.campaignId, p.isFundraiser),
                loadFundUsageState(p.campaignId, p.isFundraiser)
            ) { rab, _ ->
                val pages = arrayListOf<PageModel>()
                // A Loading result yields an empty page list.
                if (rab is FundDetailResult.Success) {
                    buildDisplayItems(rab.campaignRAB, pages)
                }
                pages
            }.flowOn(Dispatchers.Default)
                .collect { data ->
                    send(CampaignDetailAction.SetDisplayItems(data))
                }
        }
    }

    /**
     * The repository calls run when this function is called, before the flow is collected, because
     * flowOf takes already-computed values.
     */
    private suspend fun loadCampaignRabState(campaignId: String, skipFetch: Boolean): Flow<FundDetailResult> {
        val rab = flowOf(getCampaignRABV2.repository.getCampaignById(campaignId))
        // When skipFetch is true, the fund detail is not fetched and CampaignFundDetailEmpty stands in for
        // it.
        val feeInfo = flowOf(
            if (skipFetch) CampaignFundDetailEmpty else getCampaignFundDetail.repository.fetchFundDetail(campaignId)
        )
        return combine(rab, feeInfo) { r, f ->
            FundDetailResult.Success(campaignFundDetail = f, campaignRAB = r)
        }
    }

    private suspend fun loadFundUsageState(
        campaignId: String,
        skipFetch: Boolean
    ): Flow<FundUsageResult> {
        // This fetches the campaign a second time, separately from loadCampaignRabState.
        val rab = flowOf(getCampaignRABV2.repository.getCampaignById(campaignId))
        val fundUsage = flowOf(
            if (skipFetch) CampaignFundUsageEmpty else getCampaignFundUsage.repository.fetchFundUsage(campaignId)
        )
        return combine(rab, fundUsage) { r, f ->
            FundUsageResult.Success(campaignFundUsage = f, campaignRAB = r)
        }
    }

    /**
     * Appends to items and never clears it. The order is header, detail rows, info, an optional
     * beneficiary block with a divider, then FAQ.
     */
    fun buildDisplayItems(
        rab: CampaignRabState,
        items: ArrayList<PageModel>
    ) {
        when (rab) {
            is CampaignFunding -> {
                // The divider goes in only when items already has entries, so the list never
                // starts with a divider.
                if (items.isNotEmpty()) {
                    items += CampaignRABDividerItemModel(CampaignRABViewTypes.FUND_DETAIL)
                }

                // One config fetch is shared by the header, info, beneficiary and FAQ items.
                val rabConfigData = getCampaignRABConfig.fetchRabConfig(null)
                val campaignRABItems = mutableListOf<PageModel>()

                //  RAB list items
                run {
                    // precision = 0 formats amounts with no fractional digits.
                    val fundTarget =
                        currencyFormatter.formatCurrency(precision = 0, input = rab.fundingTarget)
                    val totalBalance =
                        currencyFormatter.formatCurrency(precision = 0, input = rab.fundingTotal)

                    val feeModel = CampaignRABHeaderItemModel(
                        target = fundTarget,
                        fundTotal = totalBalance,
                        approvalInfo = rabConfigData.zenlavioApprovalInfo
                    )
                    campaignRABItems += mutableListOf(feeModel)

                    // Adds one row per RAB item, keyed by the item id. An empty item list adds
                    // only the header.
                    val rows = rab.items.map {
                        val amount =
                            currencyFormatter.formatCurrency(precision = 0, input = it.amount)

                        CampaignRABDetailItemModel(
                            uniqueKey = it.id,
                            category = it.title,
                            amount = amount,
                            description = it.description,
                            errorType = it.type,
                            isHighlighted = false
                        )
                    }
                    campaignRABItems += rows
                }

                // RAB Info
                run {
                    campaignRABItems += CampaignRABInfoItemModel(
                        info = rabConfigData.infoContent
                    )
                }

                // Many beneficiaries
                if (rab.hasMultipleBeneficiaries) {
                    val amount =
                        currencyFormatter.formatCurrency(precision = 0, input = rab.multipleBenefAmount)
                    val multiBeneficiaryItem = CampaignRABMultipleBenefItemModel(
                        amount = amount,
                        desc = rabConfigData.manyBeneficiariesDescription
                    )
                    campaignRABItems += multiBeneficiaryItem

                    // The divider is typed with the multi-beneficiary view type so it follows that
                    // block.
                    campaignRABItems += CampaignRABDividerItemModel(multiBeneficiaryItem.viewType)
                }

                // RAB FAQ items
                run {
                    val faqConfig = rabConfigData.faq
                    val faqItems = faqConfig.items.map {
                        CampaignRABFAQItemModel.FAQItem(
                            title = it.title,
                            desc = it.description
                        )
                    }
                    // The FAQ block always starts collapsed.
                    campaignRABItems +=
                        CampaignRABFAQItemModel(
                            title = faqConfig.title,
                            items = faqItems,
                            linkText = faqConfig.action.text,
                            linkUrl = faqConfig.action.url,
                            isExpanded = false
                        )
                }

                // Everything built above is appended in a single step, after the optional divider.
                items += campaignRABItems
            }
            // CampaignRabNone leaves items unchanged.
            CampaignRabNone -> {
                // do nothing
            }
        }
    }

    /**
     * execute only ever sends SetDisplayItems.
     */
    interface CampaignDetailAction {
        data class SetDisplayItems(val displayItems: List<PageModel>) : CampaignDetailAction

        object Refresh : CampaignDetailAction

        object Reset : CampaignDetailAction

        data class SnapScrollToSection(val index: Int) : CampaignDetailAction
    }

    data class CampaignDetailParam(
        val campaignId: String,
        val campaignStart: Long,
        val campaignEnd: Long,
        val feePercentage: Float,
        val isFundraiser: Boolean,
        val isOpenForDonation: Boolean,
        val shouldFocusOnRAB: Boolean,
        val budgetPlanViewedTrackingParam: TrackCampaignDetailV2Clevertap.Param.BudgetPlanViewed
    ) {
        /**
         * The comparison is strict: a fee of 5.0 is not high, while 5.1 is.
         */
        val isHighFee = feePercentage > 5F;
    }

    interface FundDetailResult {
        object Loading : FundDetailResult

        data class Success(
            val campaignFundDetail: CampaignFundDetail,
            val campaignRAB: CampaignRabState
        ) : FundDetailResult
    }

    interface FundUsageResult {
        object Loading : FundUsageResult

        data class Success(
            val campaignFundUsage: CampaignFundUsage,
            val campaignRAB: CampaignRabState
        ) : FundUsageResult
    }
}
