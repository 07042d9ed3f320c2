/*
 * Turns a campaign id into a cold stream of list actions for the RAB sheet. execute drives the
 * flow: it tracks the view, loads the fund config, and tries fund usage before falling back to
 * fund detail. It then hands the shared row list to buildDisplayItems, which appends the RAB
 * block. The use cases are called in sequence inside the flow, so the rows come out in the order
 * they are built. Every money amount is formatted through the single money helper.
 */
package campaign.detail

import app.auth.CampaignInfo
import app.campaign.items.CampaignFundDetailItemModel
import app.campaign.items.CampaignFundDetailV2ItemModel
import app.campaign.items.CampaignRABDetailItemModel
import app.campaign.items.CampaignRABDividerItemModel
import app.campaign.items.CampaignRABFAQItemModel
import app.campaign.items.CampaignRABHeaderItemModel
import app.campaign.items.CampaignRABInfoItemModel
import app.campaign.items.CampaignRABMultipleBenefItemModel
import app.campaign.items.PageModel
import app.campaign.items.ViewType
import app.campaign.model2.CampaignFundDetail
import app.campaign.model2.CampaignFundUsageSuccess
import app.campaign.model2.CampaignFunding
import app.campaign.model2.CampaignRABResult
import app.campaign.model2.FundDetailConfigV2
import app.common.usecase.SuspendInvoker
import app.datetime.DateFormatter
import campaign.interactor.FundDetailConfigV2UseCase
import campaign.interactor.GetCampaignByIdRequest
import campaign.interactor.GetCampaignFundraiser
import campaign.interactor.GetRabConfig
import campaign.interactor.PendingParamsUseCase
import com.alvitec.android.campaign.analytics.TrackCampaignDetailV2Clevertap
import formatting.StringFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * Builds the RAB sheet's rows for one campaign: the fund block (the fund usage when the campaign has
 * one, else the fund detail), then the RAB block (header, one row per RAB item, info, the
 * many-beneficiaries row and the FAQ).
 */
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

    /**
     * Sends Refresh, then the rows; Reset when there are none. With shouldFocusOnRAB the list is
     * scrolled to the RAB header before the rows are shown.
     */
    override suspend fun execute(params: CampaignDetailParam?): Flow<CampaignDetailAction> {
        // A null params throws IllegalArgumentException before any flow is created.
        val p = requireNotNull(params)
        // channelFlow is cold, so each new collector reruns the tracking call and every use case
        // from the start.
        return channelFlow {
            send(CampaignDetailAction.Refresh)
            // The budget-plan-viewed event is logged on every collection, before any data is
            // loaded.
            trackClevertap.track(p.budgetPlanViewedTrackingParam)
            val items = arrayListOf<PageModel>()
            // The config is fetched once and shared by whichever fund block gets built.
            val config = getCampaignFundDetailConfigV2.execute(null)
            val fundUsage = getCampaignFundUsage.execute(GetCampaignFundraiser.Param(p.campaignId, p.isFundraiser))
            // Fund detail is only requested when fund usage is not a success, so the list holds at
            // most one fund block.
            if (fundUsage is CampaignFundUsageSuccess) {
                items += fundUsageItem(fundUsage, config, p)
            } else {
                val fundDetail = getCampaignFundDetail.execute(PendingParamsUseCase.PendingParams(p.campaignId))
                if (fundDetail is CampaignFundDetail) items += fundDetailItem(fundDetail, config, p)
            }
            // The RAB rows go after the fund block; buildDisplayItems adds its leading divider
            // only because items may already hold that block.
            buildDisplayItems(getCampaignRABV2.execute(GetCampaignByIdRequest.Param(p.campaignId)), items)
            // This is reached when neither a fund block nor a loaded RAB produced a row; the flow
            // then ends without SetDisplayItems.
            if (items.isEmpty()) {
                send(CampaignDetailAction.Reset)
                return@channelFlow
            }
            if (p.shouldFocusOnRAB) {
                // The index counts the fund block and its divider. With a fund block, the header
                // sits at 2 (fund row 0, divider 1); without one, it sits at 0.
                val headerIndex = items.indexOfFirst { it.viewType == ViewType.RAB_HEADER }
                // If the RAB did not load, there is no header, so no scroll action is sent.
                if (headerIndex != -1) send(CampaignDetailAction.SnapScrollToSection(headerIndex))
            }
            send(CampaignDetailAction.SetDisplayItems(items))
        }
    }

    /**
     * Every amount on the sheet goes through this one formatter call, always with 0 as its first
     * argument.
     */
    private fun money(value: Long): String = currencyFormatter.formatDate(0, value)

    /**
     * Builds one usage row per fund usage, each holding its own formatted items; the card starts
     * collapsed.
     */
    private fun fundUsageItem(usage: CampaignFundUsageSuccess, config: FundDetailConfigV2, p: CampaignDetailParam) =
        CampaignFundDetailV2ItemModel(
            campaignFundUsageItemModels = usage.fundUsages.map { fundUsage ->
                // Each usage percentage gets a "%" suffix, so 40 becomes "40%".
                CampaignFundDetailV2ItemModel.CampaignFundUsageItemModel(
                    percentage = "${fundUsage.percentage}%",
                    items = fundUsage.items.map {
                        // Only the value is formatted; label, test id and type pass through
                        // unchanged.
                        CampaignFundDetailV2ItemModel.CampaignFundUsageItemModel.FundUsageItemModel(
                            label = it.label, value = money(it.value), dataTestId = it.dataTestId, type = it.type
                        )
                    }
                )
            },
            descriptionConfig = config,
            campaignRunning = dateFormatter.formatMillis(p.campaignStart),
            disclaimerText = usage.disclaimerText,
            expanded = false
        )

    /**
     * Worked example: collected 1,000,000 and platform fee 50,000 give a fundraiser fund of
     * 950,000. The bank charge is not subtracted. The fee is subtracted even when
     * shouldShowPlatformFee is false for an Islamic campaign.
     */
    private fun fundDetailItem(fund: CampaignFundDetail, config: FundDetailConfigV2, p: CampaignDetailParam) =
        CampaignFundDetailItemModel(
            collectedFund = money(fund.collectedFund),
            disbursedFund = money(fund.disbursedFund),
            // What reaches the fundraiser: the collected funds less the platform fee.
            fundraiserFund = money(fund.collectedFund - fund.platformFee),
            feePercentage = p.feePercentage,
            remainingFund = money(fund.remainingFund),
            platformFee = money(fund.platformFee),
            bankChargeFee = money(fund.bankChargeFee),
            shouldShowPlatformFee = !fund.isIslamicCampaign,
            descriptionConfig = config,
            disclaimerText = fund.disclaimerText,
            campaignRunning = dateFormatter.formatMillis(p.campaignStart),
            expanded = false
        )

    /**
     * Appends to items and never clears it. The order is an optional divider after the fund block,
     * header, detail rows, info, an optional beneficiary block with a divider, then FAQ.
     */
    fun buildDisplayItems(
        rab: CampaignRABResult,
        items: ArrayList<PageModel>
    ) {
        // Only a loaded RAB adds rows; an error or no RAB leaves items unchanged.
        if (rab !is CampaignFunding) return
        // The divider takes the view type of the row just before it, here the last fund row. With
        // an empty list, the header becomes the first row and has no divider.
        if (items.isNotEmpty()) {
            items += CampaignRABDividerItemModel(items.last().viewType)
        }
        // The RAB config is fetched only after the RAB is known to be loaded, and one result feeds
        // the header, info, beneficiary and FAQ rows.
        val rabConfigData = getCampaignRABConfig.fetchRabConfig(null)
        items += CampaignRABHeaderItemModel(
            fundingTarget = money(rab.target),
            fundingTotal = money(rab.totalRab),
            zenlavioApprovalInfo = rabConfigData.zenlavioApprovalInfo
        )
        // One row per RAB item, keyed by the item id.
        items += rab.rabList.map {
            // Each row starts collapsed and shows its amount through the shared money formatter.
            CampaignRABDetailItemModel(
                id = it.id, title = it.name, amount = money(it.amount),
                description = it.description, type = it.type, expanded = false
            )
        }
        // The info row always comes right after the last detail row, even when rabList is empty.
        items += CampaignRABInfoItemModel(info = rabConfigData.infoContent)
        // With manyBeneficiaries false, the info row is followed directly by the FAQ, with no
        // divider.
        if (rab.manyBeneficiaries) {
            val multiBeneficiaryItem = CampaignRABMultipleBenefItemModel(
                amount = money(rab.manyBeneficiariesAmount),
                description = rabConfigData.manyBeneficiariesDescription
            )
            items += multiBeneficiaryItem
            // This divider records the beneficiary row's view type, which sets it apart from the
            // one after the fund block.
            items += CampaignRABDividerItemModel(multiBeneficiaryItem.viewType)
        }
        // The FAQ row always ends the list, and each config entry becomes one title and
        // description pair.
        val faqConfig = rabConfigData.faq
        items += CampaignRABFAQItemModel(
            title = faqConfig.title,
            items = faqConfig.items.map { CampaignRABFAQItemModel.Item(title = it.title, description = it.description) },
            actionText = faqConfig.action.text,
            actionUrl = faqConfig.action.url,
            expanded = false
        )
    }

    /**
     * What execute sends: Refresh first, then SetDisplayItems (with SnapScrollToSection
     * before it when asked) or Reset.
     */
    interface CampaignDetailAction {
        /**
         * Carries the full row list in display order; execute sends it once per collection.
         */
        data class SetDisplayItems(val displayItems: List<PageModel>) : CampaignDetailAction

        object Refresh : CampaignDetailAction

        /**
         * Tells the screen there is nothing to show; no other action follows it.
         */
        object Reset : CampaignDetailAction

        /**
         * Gives the position of the RAB header within the list sent next in SetDisplayItems.
         */
        data class SnapScrollToSection(val index: Int) : CampaignDetailAction
    }

    /**
     * campaignStart is in milliseconds, and both fund blocks format it as the running date.
     * feePercentage is passed to the fund detail row as is.
     */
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
         * The check is strictly greater than, so 5.0 is not high and 5.1 is.
         */
        val isHighFee = feePercentage > 5F;
    }
}
