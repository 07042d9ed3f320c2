/*
 * Turns a campaign-detail intent parameter into a cold Flow of UI actions for the campaign page,
 * and emits them in a fixed order. The flow emits a loading action and then fetches the campaign,
 * stopping on an error. It also stops when the current user has blocked the campaign's zenlavio.
 * Otherwise it sends the loaded detail, then the layout and one load request per section. After
 * that come the purchase-pending and loved states, and UpdateMainDisplay comes last. The private
 * helpers take the flow's own FlowCollector, so their emits fall into this same sequence instead
 * of forming separate streams.
 */
package norvira

import campaign.interactor.CampaignIdUseCase
import campaign.interactor.GetCampaignFlag
import campaign.interactor.ZenlavioUserUseCase

import com.alvitec.android.campaign.analytics.TrackCampaignDetailV2Clevertap
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.campaign.api.model.getDeeplink
import com.alvitec.commonmodel.WakafType
import com.alvitec.commonmodel.CampaignType
import campaign.detail2.CampaignPhase
import campaign.detail2.DonationFlow
import app.campaign.model2.CampaignDetail
import app.campaign.model2.CampaignDetailV2Error
import app.campaign.model2.DonationType2
import app.campaign.screen.CampaignScreenState
import app.content.models.UserDetail
import app.network.result.ApiState
import app.common.usecase.SuspendInvoker
import banner.PurchasePendingState
import app.insurance.mapper.toDisplayPurchasePending
import formatting.StringFormatter
import app.auth.CampaignInfo
import insurance.usecase.membership.PurchasePendingUseCase
import app.tracking.AppsFlyerEventTracker
import app.tracking.EcommerceEventTracker
import app.tracking.FacebookEventTracker
import app.user.usecase.GetAndSaveUserDetail

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Builds and runs the campaign page's action flow; the consumer of CampaignDetailAction does the
 * actual loading and rendering.
 */
class GetDisplayCampaignDetail(
    private val getCampaignDetail: CampaignIdUseCase,
    private val trackClevertap: TrackCampaignDetailV2Clevertap,
    private val trackFacebook: FacebookEventTracker,
    private val trackFirebase: EcommerceEventTracker,
    private val trackAppsflyer: AppsFlyerEventTracker,
    private val getAndSaveUserDetail: GetAndSaveUserDetail,
    private val isCampaignLoved: GetCampaignFlag,
    private val getBlockedCampaigners: ZenlavioUserUseCase,
    private val getPurchasePending: PurchasePendingUseCase,
    private val createDisplayItems: CampaignDetailItemMapper,
    private val ioDispatcher: CoroutineDispatcher,
    private val campaignConfig: CampaignInfo,
    private val currencyFormatter: StringFormatter
): SuspendInvoker<CampaignDetailIntentParam, Flow<GetDisplayCampaignDetail.CampaignDetailAction>>() {
    private var isLoading: Boolean = false

    companion object {}

    /**
     * requireNotNull throws IllegalArgumentException for a null param before any flow exists. The
     * returned flow is cold, so the whole chain of fetches runs again on each collection.
     */
    override suspend fun execute(param: CampaignDetailIntentParam?): Flow<CampaignDetailAction> {
        requireNotNull(param)

        return flow {
            // First, show the loading state so the page opens faster
            emit(CampaignDetailAction.ShowFullPageLoading)

            // A null campaignId becomes an empty string, which is still passed to the detail use
            // case and the loved check.
            val campaignId = param.campaignId.orEmpty()

            // Second, load the campaign itself
            // A 404 from the server means the campaign is gone; any other failure is an error.
            when (val result = getCampaignDetail.execute(CampaignIdUseCase.Param(campaignId = campaignId))) {
                is CampaignDetailV2Error ->
                    if (result.errorCode == 404) emit(CampaignDetailAction.ShowFullPageError404)
                    else emit(CampaignDetailAction.ShowFullPageError)
                is CampaignDetail -> {
                    // Smart-cast result; the when's branches cover the two result types this use
                    // case is matched against.
                    val campaignDetail = result

                    // Campaigns made by a zenlavio that the user blocked are shown as blocked
                    val blockedZenlavioIds = getBlockedZenlavioIds()
                    // The zenlavio id is converted to a String to match the String ids from the
                    // blocked list. A blocked campaign gets no UpdateCampaignDetailData, no layout
                    // and no UpdateMainDisplay.
                    if (blockedZenlavioIds.contains(campaignDetail.zenlavio.id.toString())) {
                        emit(CampaignDetailAction.SetupMainDisplayAsBlock)
                        return@flow
                    }

                    emit(CampaignDetailAction.UpdateCampaignDetailData(campaignDetail))
                    // Passing this lets each helper emit into the current flow, so their actions
                    // arrive between UpdateCampaignDetailData and UpdateMainDisplay in call order.
                    emitMainDisplay(param, campaignDetail, this)
                    checkPurchasePending(campaignDetail, this)
                    checkCampaignLoved(campaignId, this)
                    // Emitted only after the purchase-pending and loved statuses, so it always
                    // follows both of their actions.
                    emit(CampaignDetailAction.UpdateMainDisplay)
                }
            }
        }
    }

    /**
     * The page around the loaded campaign: title, images, donate button and the section rows, then
     * one load request for each section that fills itself in later.
     */
    private suspend fun emitMainDisplay(
        param: CampaignDetailIntentParam,
        campaignDetail: CampaignDetail,
        flow: FlowCollector<CampaignDetailAction>,
    ) {
        // The id comes from the loaded detail rather than from the param, and every section
        // request below uses it.
        val campaignId = campaignDetail.id.toString()
        val donationType = campaignDetail.donationType
        // Used as an expression, so this when must cover every DonationType2 case. Insurance,
        // PoolOfFund and Wakaf are matched by type, while ManyBeneficiaries and Regular are
        // matched as single objects.
        val type = when (donationType) {
            is DonationType2.Insurance -> CampaignType.INSURANCE
            is DonationType2.PoolOfFund -> CampaignType.POOL_OF_FUND
            is DonationType2.Wakaf -> CampaignType.WAKAF
            DonationType2.ManyBeneficiaries -> CampaignType.MANY_BENEFICIARIES
            DonationType2.Regular -> CampaignType.REGULAR
        }
        // A wakaf campaign whose wakafType() is POOL_OF_FUND keeps type WAKAF but still counts as
        // pool of fund here. For example, it gets the remaining-fund, impact and subscription
        // checks below.
        val isPoolOfFund = type == CampaignType.POOL_OF_FUND || campaignDetail.wakafType() == WakafType.POOL_OF_FUND

        flow.emit(CampaignDetailAction.SetupToolbarTitle(campaignDetail.title))
        flow.emit(CampaignDetailAction.SetupCampaignImages(campaignDetail.images))
        flow.emit(CampaignDetailAction.SetupCampaignMultimedia(campaignDetail.multimedia))
        // A closed campaign always ends; an open one is a wakaf, a zakat (category 27) or a donation.
        val buttonState = when {
            !campaignDetail.isOpenForDonation -> DonationFlow.END
            campaignDetail.wakafType() == WakafType.FUNDRAISER || campaignDetail.wakafType() == WakafType.POOL_OF_FUND ->
                DonationFlow.WAKAF_ENABLED
            campaignDetail.category.id == 27 -> DonationFlow.ZAKAT_ENABLED
            else -> DonationFlow.DONATION_ENABLED
        }
        flow.emit(CampaignDetailAction.SetupStickyDonateButton(buttonState))
        // Only CampaignScreenState items from the mapper's output are kept; isRepaymentCampaign is
        // always false from this path.
        flow.emit(
            CampaignDetailAction.SetupCampaignDisplayItems(
                type,
                createDisplayItems.execute(campaignDetail).filterIsInstance<CampaignScreenState>(),
                false
            )
        )

        // The section requests are emitted after the display items, so each request reaches rows
        // that already exist.
        if (campaignDetail.isMedical()) flow.emit(CampaignDetailAction.LoadMedicalZenlavioData(campaignDetail))
        if (campaignConfig.isFundingOpen) flow.emit(CampaignDetailAction.LoadInitiativePage(campaignId))
        flow.emit(CampaignDetailAction.LoadNewsUpdateCount(campaignId))
        flow.emit(CampaignDetailAction.LoadNewsUpdate(campaignId))
        flow.emit(CampaignDetailAction.LoadDisbursementCount(campaignId))
        if (campaignDetail.isParentCampaign()) {
            // the count after the rows are set up: its title row takes it (sent before, it found no row)
            flow.emit(CampaignDetailAction.LoadFundraiserCount(campaignId = campaignId))
            flow.emit(CampaignDetailAction.LoadFundraiser(type, campaignId, campaignDetail.title))
        }
        // The donation count from the detail is sent with the donor request; isRepaymentCampaign
        // is again false.
        flow.emit(
            CampaignDetailAction.LoadDonorsData(type, donationType, campaignId, campaignDetail.donationCount, false)
        )
        flow.emit(CampaignDetailAction.LoadMimezoCount(campaignId))
        flow.emit(CampaignDetailAction.LoadMimezo(campaignId, type))
        if (isPoolOfFund) {
            flow.emit(CampaignDetailAction.LoadRemainingPoolOfFund(campaignId))
            flow.emit(CampaignDetailAction.LoadPofImpact(campaignId))
            // Links into the recurring donation flow open its subscribe dialog once the status is in.
            val deeplink = param.getDeeplink()
            // A missing deeplink means false; either path fragment alone is enough to set it true.
            val openSubscribe = deeplink != null &&
                (deeplink.contains("/donasi-otomatis/subscribe") || deeplink.contains("donasiotomatisoptin/"))
            flow.emit(CampaignDetailAction.CheckEvsaZaPof(campaignId, openSubscribe))
        }
        if (type == CampaignType.INSURANCE) flow.emit(CampaignDetailAction.LoadTabarruFund)
        // A deeplink containing "/donation-amount" adds OpenDonationAmount as the last action of
        // the layout step.
        if (param.getDeeplink()?.contains("/donation-amount") == true) flow.emit(CampaignDetailAction.OpenDonationAmount)
    }

    /**
     * An error or empty result counts as not loved, so each call emits exactly one
     * UpdateCampaignLovedStatus.
     */
    private suspend fun checkCampaignLoved(campaignId: String, flow: FlowCollector<CampaignDetailAction>) {
        when (val loved = isCampaignLoved.execute(GetCampaignFlag.CampaignIdParams(campaignId))) {
            is ApiState.SuccessState.DataState -> flow.emit(CampaignDetailAction.UpdateCampaignLovedStatus(loved.data))
            is ApiState.ErrorState, is ApiState.SuccessState.EmptyState -> flow.emit(
                CampaignDetailAction.UpdateCampaignLovedStatus(false))
        }
    }

    /**
     * Emits Show with a display model when a pending purchase exists, and Hide on an empty or
     * failed response.
     */
    private suspend fun checkPurchasePending(
        campaignDetail: CampaignDetail,
        flow: FlowCollector<CampaignDetailAction>,
    ) {
        when (val response = getPurchasePending.executeInContext(PurchasePendingUseCase.Params(campaignId = campaignDetail.id.toString()))) {
            is ApiState.SuccessState.DataState -> {
                // A data state with null data returns without emitting, so in that one case no
                // UpdateCompletePayment is sent at all.
                val paymentPending = response.data ?: return

                val displayPaymentPending = paymentPending.toDisplayPurchasePending(
                    imageUrl = campaignDetail.imageUrl,
                    amountWithSymbol = currencyFormatter.formatDate(0, paymentPending.amount)
                )

                flow.emit(CampaignDetailAction.UpdateCompletePayment(PurchasePendingState.Show(displayPaymentPending)))
            }

            is ApiState.SuccessState.EmptyState,
            is ApiState.ErrorState -> {
                flow.emit(CampaignDetailAction.UpdateCompletePayment(PurchasePendingState.Hide))
            }
        }
    }

    /**
     * Reads the user with fromCache = true; an error or empty state gives null instead of throwing
     * to the flow.
     */
    private suspend fun getCurrentUser(): UserDetail? {
        return when (val user = getAndSaveUserDetail.executeCatching(
            GetAndSaveUserDetail.Params(fromCache = true)
        )) {
            is ApiState.ErrorState,
            is ApiState.SuccessState.EmptyState -> null
            is ApiState.SuccessState.DataState -> user.data
        }
    }

    /**
     * Without a current user the list is empty, so no campaign is treated as blocked. Duplicate
     * zenlavio ids from several rows are collapsed by distinct.
     */
    private suspend fun getBlockedZenlavioIds(): List<String> {
        val user = getCurrentUser() ?: return listOf()
        return getBlockedCampaigners.execute(ZenlavioUserUseCase.Params(userId = user.id.toString()))
            .map { row -> row.zenlavioId }
            .distinct()
    }

    /**
     * The full set of actions the page consumer handles. Objects carry no data, and the data
     * classes carry the ids and values a section needs to load or render itself.
     */
    sealed interface CampaignDetailAction {
        data object ShowFullPageLoading: CampaignDetailAction
        data object ShowFullPageError404: CampaignDetailAction
        data object ShowFullPageError: CampaignDetailAction
        data object SetupToolbarOnError : CampaignDetailAction
        data class ShowErrorAsToast(val errorMessage: String): CampaignDetailAction

        data class SetupToolbarTitle(val title: String): CampaignDetailAction

        data class UpdateCampaignDetailData(val campaignDetail: CampaignDetail): CampaignDetailAction
        data class UpdateCompletePayment(val state: PurchasePendingState): CampaignDetailAction
        /**
         * The consumer gets the campaign type together with the mapped rows, so it can render them
         * for that type.
         */
        data class SetupCampaignDisplayItems(
            val campaignType: CampaignType,
            val displayItems: List<CampaignScreenState>,
            val isRepaymentCampaign: Boolean,
        ): CampaignDetailAction

        data class LoadMedicalZenlavioData(
            val campaignDetail: CampaignDetail,
        ): CampaignDetailAction
        data object UpdateMainDisplay : CampaignDetailAction
        data object SetupMainDisplayAsBlock : CampaignDetailAction

        /**
         * The phase defaults to PHASE_2; emitMainDisplay relies on that default and passes only
         * the id.
         */
        data class LoadRemainingPoolOfFund(
            val campaignId: String,
            val phase: CampaignPhase = CampaignPhase.PHASE_2,
        ): CampaignDetailAction
        data class SetupStickyDonateButton(
            val buttonState: DonationFlow,
        ): CampaignDetailAction
        /**
         * Carries the parent campaign's title along with its id and type; it is sent only for
         * parent campaigns.
         */
        data class LoadFundraiser(
            val campaignType: CampaignType,
            val campaignId: String,
            val campaignParentTitle: String,
        ): CampaignDetailAction
        data class LoadFundraiserCount(val campaignId: String): CampaignDetailAction
        data class UpdateCampaignLovedStatus(val isCampaignLoved: Boolean): CampaignDetailAction
        data class UpdateDisplayItem(
            val displayItem: CampaignScreenState,
        ): CampaignDetailAction
        data object OpenDonationAmount: CampaignDetailAction
        data object LoadTabarruFund: CampaignDetailAction
        data class LoadInitiativePage(
            val campaignId: String,
        ): CampaignDetailAction
        data class LoadNewsUpdateCount(val campaignId: String): CampaignDetailAction
        data class LoadNewsUpdate(
            val campaignId: String
        ): CampaignDetailAction
        data class LoadMimezoCount(val campaignId: String): CampaignDetailAction
        data class LoadMimezo(val campaignId: String, val campaignType: CampaignType): CampaignDetailAction
        /**
         * Both the mapped CampaignType and the raw DonationType2 are carried, so the consumer can
         * branch on either one.
         */
        data class LoadDonorsData(
            val campaignType: CampaignType,
            val campaignDetailType: DonationType2,
            val campaignId: String,
            val donationCount: Int,
            val isRepaymentCampaign: Boolean,
        ): CampaignDetailAction
        data class LoadDisbursementCount(val campaignId: String): CampaignDetailAction
        data class LoadPofImpact(val campaignId: String): CampaignDetailAction
        /**
         * shouldOpenDonatSubscribe is true only when the opening deeplink targets the
         * recurring-donation subscribe paths checked in emitMainDisplay.
         */
        data class CheckEvsaZaPof(
            val campaignId: String,
            val shouldOpenDonatSubscribe: Boolean,
        ): CampaignDetailAction
        data class SetupCampaignImages(
            val imageUrls: List<String>
        ): CampaignDetailAction
        /**
         * Holds the detail's multimedia items as they stand, separate from the plain image URL
         * list above.
         */
        data class SetupCampaignMultimedia(
            val campaignMultimedia: List<CampaignDetail.Item>
        ): CampaignDetailAction
        data object DismissPage: CampaignDetailAction
        data object HideInitiativePage: CampaignDetailAction
    }
}
