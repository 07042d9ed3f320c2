/*
 * Holds the state of a donation detail screen and turns UI actions into tracking calls, one-off
 * navigation events or a reload. A load first stores the incoming param in state, then in
 * viewModelScope fetches either a purchase detail for insurance campaigns or a donation detail for
 * the rest, and maps either one to a DonationSummary. addDonationItems then builds the display
 * list; the item builders read param.campaign.type and isWakafCampaign from state, so those must
 * be written before items are built. The donation status id picks the items: a pending branch,
 * success for ids 4 and 6, cancelled for id 1. Each load ends with displayState set to Success or
 * Error.
 */
package donation.action

import androidx.lifecycle.viewModelScope
import app.common.resource.StringResources
import app.common.usecase.ZenlavioInfoItem
import app.datetime.DateFormat2
import app.datetime.DateFormatter
import app.donation.streak.DonationStatusTracker
import app.donation.streak.DonationStatusTracker.DonationStatusEvent
import app.donation.streak.MyDonationTracker
import app.providers2.DonationInfoItem
import app.providers2.DonationStatus
import app.providers2.DonationStatusItem
import app.providers2.PaymentMethodItem
import app.providers2.ShadowInstanceProvider
import app.streak.TorteVexState
import com.alvitec.android.donation.R
import com.alvitec.android.donation.api.model.DonationStatusParam
import com.alvitec.android.payment.api.model.PaymentInstructionParam
import com.alvitec.commonmodel.CampaignType
import com.alvitec.commonmodel.DonationType
import com.alvitec.commonmodel.PaymentMethodType
import formatting.StringFormatter
import insurance.usecase.membership.PurchaseDetailUseCase
import donation3.GetDonationDetailUseCase
import kotlinx.coroutines.launch
import mvi.MviViewModel

/**
 * Starts from the default State, so the screen shows Loading with an empty list until a
 * ViewCreated action starts the first fetch.
 */
class DonationDetailViewModel(
    private val getDonationDetail: GetDonationDetailUseCase,
    private val getPurchaseDetail: PurchaseDetailUseCase,
    private val resourceProvider: StringResources,
    private val trackDonationDetail: DonationStatusTracker,
    private val trackMyDonation: MyDonationTracker,
    private val donationConfig: TorteVexState,
    private val dateFormatter: DateFormatter,
    private val currencyFormatter: StringFormatter
) : MviViewModel<DonationAction, DonationDetailViewModel.State, DetailEvent>(
    initialState = State()
) {
    /**
     * param is the last DonationStatusParam given to fetchDonationStatus; CheckUpdateStatus
     * reloads with it, and its campaign type steers the insurance handling. isWakafCampaign is
     * written only on the donation-detail path, so an insurance load keeps whatever value was
     * stored before.
     */
    data class State(
        val donationItemList: List<ZenlavioInfoItem> = listOf(),
        val displayState: DisplayState = DisplayState.Loading,
        val param: DonationStatusParam = DonationStatusParam(),
        val isCancelledStatus: Boolean = false,
        val isZakat: Boolean = false,
        val isWakafCampaign: Boolean = false,
    )

    /**
     * Loading is only the initial value; a reload does not set it again, so the previous Success
     * or Error stays visible until the new result arrives.
     */
    sealed interface DisplayState {
        data object Loading : DisplayState
        data object Success : DisplayState
        data object Error : DisplayState
    }

    /**
     * Each branch that does not load sends at most one effect through sendEffect; loads go through
     * fetchDonationStatus instead.
     */
    override fun handleIntent(intent: DonationAction) {
        when (intent) {
            is DonationAction.ViewCreated -> fetchDonationStatus(intent.param)

            is DonationAction.CheckUpdateStatus -> fetchDonationStatus(state.param)

            is DonationAction.CampaignImageClicked -> {
                trackDonationDetail.trackStatusEvent(DonationStatusEvent.TrackCampaignSelected)
                // Negative or missing indexes become null, others are shifted to be one-based: an
                // index of 0 becomes 1, and -1 becomes null.
                val index = state.param.index?.toInt()?.takeIf { it >= 0 }?.plus(1)
                // The last argument is false here and true for the donate button; apart from the
                // tracked event, that flag is the only difference between the two actions.
                sendEffect(DetailEvent.OpenCampaignDetail(intent.campaignId, index, false))
            }

            is DonationAction.DonateButtonClicked -> {
                // The tracked event follows the flag carried by the action, not state.isZakat.
                if (intent.isZakat) {
                    trackDonationDetail.trackStatusEvent(DonationStatusEvent.TrackZakatClicked)
                } else {
                    trackDonationDetail.trackStatusEvent(DonationStatusEvent.TrackDonateClicked)
                }
                val index = state.param.index?.toInt()?.takeIf { it >= 0 }?.plus(1)
                sendEffect(DetailEvent.OpenCampaignDetail(intent.campaignId, index, true))
            }

            is DonationAction.SeePaymentInstructionClicked -> {
                trackDonationDetail.trackStatusEvent(DonationStatusEvent.TrackSeePaymentIntructionClicked)
                // branches follow the ordinal positions of PaymentMethodType
                when (intent.paymentMethodType.ordinal) {
                    // Ordinal 0 sends a back event only for insurance campaigns; for any other
                    // campaign type this action sends nothing beyond the tracking call.
                    0 -> {
                        if (state.param.campaign.type == CampaignType.INSURANCE) {
                            sendEffect(DetailEvent.BackPressed)
                        }
                    }
                    // The wakaf flag overrides the campaign type from the param, so a wakaf
                    // donation opens the guide as WAKAF whatever type the param carried.
                    1, 4 -> {
                        val campaignType = state.isWakafCampaign.let {
                            if (it) CampaignType.WAKAF else state.param.campaign.type
                        }
                        sendEffect(DetailEvent.OpenPaymentGuide(intent.donationType, campaignType, intent.donationId))
                    }
                    // Ordinal 9 opens the instruction screen keyed only by the donation id. Any
                    // ordinal not listed here sends no effect.
                    9 -> {
                        val param = PaymentInstructionParam.DonationAndZakat(donationId = intent.donationId)
                        sendEffect(DetailEvent.OpenPaymentInstruction(param))
                    }
                }
            }

            is DonationAction.VerifyDonateButtonClicked -> {
                // isZakat falls back to false when the action carries null.
                trackDonationDetail.trackStatusEvent(DonationStatusEvent.TrackManualVerificationClicked)
                sendEffect(
                    DetailEvent.OpenVerificationDonation(
                        donationId = intent.donationId.toLong(),
                        confirmationCode = intent.confirmationCode,
                        isZakat = intent.isZakat ?: false
                    )
                )
            }

            // HelpClicked and BackPressed are plain forwards with no tracking call.
            DonationAction.HelpClicked -> sendEffect(DetailEvent.OpenHelp)

            DonationAction.BackPressed -> sendEffect(DetailEvent.BackPressed)
        }
    }

    /**
     * The param is written to state before the branch so the insurance check and the item builders
     * read the new campaign type, not the previous one.
     */
    private fun fetchDonationStatus(param: DonationStatusParam) {
        updateState {
            copy(param = param)
        }
        // Insurance campaigns load a purchase detail by donation id only. Every other campaign type
        // loads a donation detail by donation id.
        if (state.param.campaign.type == CampaignType.INSURANCE) {
            // Each call launches a new coroutine without cancelling earlier ones, so when two
            // loads overlap, whichever finishes last writes the item list.
            viewModelScope.launch { fetchPurchaseDetail(param.donationId) }
        } else {
            viewModelScope.launch { fetchDonationDetail(param.donationId, param.campaignId) }
        }
    }

    /**
     * A null id becomes an empty string, both for the request and for the summary mapping. This
     * path leaves isWakafCampaign unchanged.
     */
    private suspend fun fetchPurchaseDetail(purchaseId: String?) {
        try {
            val donationDetail = getPurchaseDetail.execute(PurchaseDetailUseCase.Params(purchaseId.orEmpty()))
                .toDonationSummary(purchaseId.orEmpty())
            val items = ArrayList<ZenlavioInfoItem>()
            // addDonationItems lives in the companion, so the view model is passed in for it to
            // reach the formatters and state.
            addDonationItems(this, items, donationDetail)
            updateState { copy(donationItemList = items, displayState = DisplayState.Success) }
        } catch (e: Exception) {
            // Only displayState changes, so any item list from an earlier successful load stays in
            // state.
            updateState { copy(displayState = DisplayState.Error) }
        }
    }

    private suspend fun fetchDonationDetail(donationId: String?, campaignId: String?) {
        try {
            // The campaign id is not needed to look the donation up.
            val donationDetail = getDonationDetail.execute(GetDonationDetailUseCase.Params(donationId.orEmpty()))
                ?.toDonationSummary() ?: error("No donation")
            // The wakaf flag must be stored before items are built, because resolveDonationType
            // and every builder read it from state. It is true only if some campaign type id
            // equals "wakaf" exactly; a null zenlavio or null type list gives false.
            updateState { copy(isWakafCampaign = donationDetail.zenlavio?.campaignTypes?.any { it.campaignTypeId == "wakaf" } == true) }
            val items = ArrayList<ZenlavioInfoItem>()
            addDonationItems(this, items, donationDetail)
            updateState { copy(donationItemList = items, displayState = DisplayState.Success) }
        } catch (e: Exception) {
            // Only displayState changes, so any item list from an earlier successful load stays in
            // state.
            updateState { copy(displayState = DisplayState.Error) }
        }
    }

    private companion object {
        /**
         * Appends up to three status and payment items, then always one DonationInfoItem last. A
         * status id that matches no branch adds only the info item, e.g. status 3 yields a
         * one-item list.
         */
        fun addDonationItems(
            viewModel: DonationDetailViewModel,
            list: ArrayList<ZenlavioInfoItem>,
            donationDetail: DonationSummary
        ) {
            val rp = viewModel.resourceProvider
            val df = viewModel.dateFormatter
            val donationId = donationDetail.donationId
            val donationTime = donationDetail.total
            val donationStatus = donationDetail.status
            val donationZenlavio = donationDetail.zenlavio
            val paymentMethod = donationDetail.paymentMethod
            val paymentType = paymentMethod?.type

            // A null payment type is not manual and takes the else branch. WALLET counts as manual
            // only for insurance campaigns.
            val isManualPayment = paymentType == PaymentMethodType.BANKTRANSFER ||
                paymentType == PaymentMethodType.VIRTUALACCOUNT ||
                paymentType == PaymentMethodType.QRIS_GOPAY ||
                (viewModel.state.param.campaign.type == CampaignType.INSURANCE &&
                    paymentType == PaymentMethodType.WALLET)

            if (isManualPayment) {
                val items = ArrayList<ZenlavioInfoItem>()
                // On this path both 2 and 9 count as waiting for payment, while the non-manual
                // path treats only 9 as pending.
                when (donationStatus?.id) {
                    2, 9 -> {
                        val fee = donationDetail.fee
                        val statusTime = df.formatTimestamp(fee, DateFormat2.DATE_TIME)
                        val type = viewModel.resolveDonationType(donationDetail)
                        // A missing payment type is stored as UNKNOWN so the item always carries a
                        // type.
                        val pType = paymentType ?: PaymentMethodType.UNKNOWN
                        val statusLabel = rp.getString2(R.string.label_donation_status_waiting_payment)
                        // branches follow the ordinal positions of PaymentMethodType
                        val expiredLabel = when (pType.ordinal) {
                            // For ordinals 1 and 4, insurance campaigns get the payment-pending
                            // label and every other campaign the expired-pending label; all other
                            // ordinals get payment-pending.
                            1, 4 -> {
                                if (viewModel.state.param.campaign.type == CampaignType.INSURANCE)
                                    rp.getString2(R.string.label_donation_payment_pending)
                                else
                                    rp.getString2(R.string.label_donation_expired_pending)
                            }
                            else -> rp.getString2(R.string.label_donation_payment_pending)
                        }
                        // This is the only item built with shouldShowPaymentInstruction set to
                        // true; amount is the invoiced total as text, or empty when there is no
                        // invoice.
                        items.add(DonationStatusItem(
                            donationStatus = statusLabel,
                            labelExpired = expiredLabel,
                            expire = statusTime,
                            shouldShowPaymentInstruction = true,
                            donationId = donationId,
                            paymentType = pType,
                            donationType = type,
                            amount = donationDetail.invoice?.totalInvoiced?.toString().orEmpty(),
                            expireInLong = fee
                        ))
                        val donatedAt = df.formatTimestamp(donationTime, DateFormat2.DATE_TIME)
                        val bankName = paymentMethod?.name ?: ""
                        val formattedId = "#${donationId}"
                        val pendingStatus = rp.getString2(R.string.label_donation_status_pending)
                        // isZakat on the payment row mirrors the zenlavio organization flag, and
                        // false when there is no zenlavio.
                        val isOrg = donationZenlavio?.isOrganization ?: false
                        // A pending row carries no amount, fee or period; only the cancelled row
                        // fills those.
                        items.add(PaymentMethodItem(
                            date = donatedAt,
                            paymentMethod = bankName,
                            donationId = formattedId,
                            donationStatus = pendingStatus,
                            isZakat = isOrg,
                            amount = "",
                            fee = "",
                            period = "",
                            itemStatus = DonationStatus.PENDING
                        ))
                    }
                    // Success and cancelled states use the same builders on both paths.
                    4, 6 -> items.addAll(viewModel.buildSuccessItems(donationDetail))
                    1 -> items.addAll(viewModel.buildCancelledItems(donationDetail))
                }
                list.addAll(items)
            } else {
                val items = ArrayList<ZenlavioInfoItem>()
                when (donationStatus?.id) {
                    // On this path, status 2 has no branch, so only the info item is added.
                    9 -> {
                        val typeLabel = when {
                            // An organization zenlavio is checked before the wakaf flag,
                            // matching the order in resolveDonationType.
                            donationZenlavio != null && donationZenlavio.isOrganization ->
                                rp.getString2(R.string.label_zakat_type)
                            viewModel.state.isWakafCampaign -> rp.getString2(R.string.label_wakaf_type)
                            else -> rp.getString2(R.string.label_donation_type)
                        }
                        val type = viewModel.resolveDonationType(donationDetail)
                        val statusLabel = rp.getString2(R.string.label_payment_processed)
                        // The label is filled with the type chosen above: zakat, then wakaf, then
                        // donation.
                        val expiredLabel = rp.format(R.string.label_donation_expired_draft, typeLabel)
                        val pType = paymentType ?: PaymentMethodType.UNKNOWN
                        items.add(DonationStatusItem(
                            donationStatus = statusLabel,
                            labelExpired = expiredLabel,
                            donationId = donationId,
                            paymentType = pType,
                            donationType = type
                        ))
                        val donatedAt = df.formatTimestamp(donationTime, DateFormat2.DATE_TIME)
                        val bankName = paymentMethod?.name ?: ""
                        val formattedId = "#${donationId}"
                        val pendingStatus = rp.getString2(R.string.label_donation_status_pending)
                        val isOrg = donationZenlavio?.isOrganization ?: false
                        items.add(PaymentMethodItem(
                            date = donatedAt,
                            paymentMethod = bankName,
                            donationId = formattedId,
                            donationStatus = pendingStatus,
                            isZakat = isOrg,
                            amount = "",
                            fee = "",
                            period = "",
                            itemStatus = DonationStatus.PENDING
                        ))
                        // The extra item follows the payment row only for GOPAY on this path;
                        // QRIS_GOPAY counts as manual and never reaches here.
                        if (paymentMethod?.type == PaymentMethodType.GOPAY) {
                            items.add(ShadowInstanceProvider.INSTANCE)
                        }
                    }
                    4, 6 -> items.addAll(viewModel.buildSuccessItems(donationDetail))
                    1 -> items.addAll(viewModel.buildCancelledItems(donationDetail))
                }
                list.addAll(items)
            }

            // The campaignId field takes maxAmount and falls back to userId. When the zenlavio
            // itself is null, the value is the text "null".
            val maxAmount = donationZenlavio?.maxAmount?.toString()
                ?: donationZenlavio?.userId.toString()
            val imageUrl = donationZenlavio?.image ?: ""
            val title = donationZenlavio?.title ?: ""
            val zenlavioName = donationZenlavio?.zenlavio ?: ""
            val isVerified = donationZenlavio?.isVerified ?: false
            val isOrg = donationZenlavio?.isOrganization ?: false
            // A badge starting with "org" in any letter case sets the flag, so "Organization"
            // gives true; a missing badge gives false.
            val badgeVerification = donationZenlavio?.verificationBadge
                ?.startsWith("org", ignoreCase = true) ?: false
            // The info item is appended after the status items, so it is always the last entry in
            // the list.
            list.add(DonationInfoItem(
                campaignId = maxAmount,
                campaignImage = imageUrl,
                campaignTitle = title,
                zenlavioName = zenlavioName,
                isVerifiedZenlavio = isVerified,
                isZakat = isOrg,
                isOrgZenlavio = badgeVerification
            ))
        }
    }

    /**
     * An organization zenlavio wins over the wakaf flag. For example, an organization zenlavio
     * on a wakaf campaign gives ZAKAT.
     */
    fun resolveDonationType(donationDetail: DonationSummary): DonationType {
        // The result depends on state.isWakafCampaign, which only the donation-detail fetch
        // writes.
        val zenlavio = donationDetail.zenlavio
        return when {
            zenlavio != null && zenlavio.isOrganization -> DonationType.ZAKAT
            state.isWakafCampaign -> DonationType.WAKAF
            else -> DonationType.DONATION
        }
    }

    /**
     * Returns two items: a status item whose title and body name the cancelled type, and a payment
     * row carrying amount, fee and period.
     */
    fun buildCancelledItems(donationDetail: DonationSummary): ArrayList<ZenlavioInfoItem> {
        val campaignType = state.param.campaign.type
        val isInsurance = campaignType == CampaignType.INSURANCE
        val zenlavio = donationDetail.zenlavio
        val rp = resourceProvider

        // Insurance is checked first, and the wakaf flag comes before organization here. For an
        // organization zenlavio on a wakaf campaign, the title therefore reads wakaf while
        // resolveDonationType returns ZAKAT.
        val cancelledTitle = when {
            isInsurance -> rp.getString2(R.string.label_insurance_type)
            state.isWakafCampaign -> rp.getString2(R.string.label_wakaf_type)
            zenlavio != null && zenlavio.isOrganization -> rp.getString2(R.string.label_zakat_type)
            else -> rp.getString2(R.string.label_donation_type)
        }
        // The body differs from the title only in the wakaf branch, where it uses the wakaf
        // payment label; it is lowercased before being put into the sentence.
        val cancelledBody = when {
            state.param.campaign.type == CampaignType.INSURANCE ->
                rp.getString2(R.string.label_insurance_type)
            state.isWakafCampaign -> rp.getString2(R.string.label_wakaf_payment_type)
            zenlavio != null && zenlavio.isOrganization -> rp.getString2(R.string.label_zakat_type)
            else -> rp.getString2(R.string.label_donation_type)
        }

        // The donation type can differ from the title: an organization zenlavio on a wakaf
        // campaign gives a wakaf title but ZAKAT here.
        val donationType = resolveDonationType(donationDetail)

        val donatedAt = dateFormatter.formatTimestamp(donationDetail.total, DateFormat2.DATE_TIME)
        // A missing invoice counts as 0 for both the donation and the shipping fee, so both fields
        // are always filled.
        val donation = donationDetail.invoice?.baseDonation ?: 0L
        val donationFormatted = currencyFormatter.formatDate(0, donation)
        val shippingFee = donationDetail.invoice?.rewardShippingFee ?: 0L
        val shippingFormatted = currencyFormatter.formatDate(0, shippingFee)

        val items = ArrayList<ZenlavioInfoItem>()
        // The title fills the status text and the lowercased body fills the label; expire is null
        // because a cancelled donation shows no deadline.
        items.add(DonationStatusItem(
            donationStatus = rp.format(R.string.label_donation_status_cancel_with_type, cancelledTitle),
            labelExpired = rp.format(R.string.label_donation_expired_cancelled, cancelledBody.lowercase()),
            expire = null,
            donationId = donationDetail.donationId,
            paymentType = donationDetail.paymentMethod?.type ?: PaymentMethodType.UNKNOWN,
            donationType = donationType
        ))
        val bankName = donationDetail.paymentMethod?.name ?: ""
        val formattedId = "#${donationDetail.donationId}"
        val cancelledStatus = rp.getString2(R.string.label_donation_status_cancel)
        val isOrg = zenlavio?.isOrganization ?: false
        // The cancelled row is the only payment row built with the donation's period.
        val period = donationDetail.period
        items.add(PaymentMethodItem(
            date = donatedAt,
            paymentMethod = bankName,
            donationId = formattedId,
            donationStatus = cancelledStatus,
            isZakat = isOrg,
            amount = donationFormatted,
            fee = shippingFormatted,
            period = period,
            itemStatus = DonationStatus.CANCELED
        ))
        return items
    }

    /**
     * Returns two items: a completed status item and a payment row marked SUCCESS.
     */
    fun buildSuccessItems(donationDetail: DonationSummary): ArrayList<ZenlavioInfoItem> {
        val items = ArrayList<ZenlavioInfoItem>()
        val zenlavio = donationDetail.zenlavio
        val rp = resourceProvider
        // Organization is checked before the wakaf flag here, the same order as
        // resolveDonationType.
        val successTitle = when {
            zenlavio != null && zenlavio.isOrganization -> rp.getString2(R.string.label_zakat_type)
            state.isWakafCampaign -> rp.getString2(R.string.label_wakaf_type)
            else -> rp.getString2(R.string.label_donation_type)
        }
        val donationType = resolveDonationType(donationDetail)
        val paymentCompletedLabel = rp.getString2(R.string.label_payment_completed)
        // With the wakaf flag set, a fixed wakaf label is used and successTitle is ignored; for
        // example, an organization zenlavio on a wakaf campaign shows the wakaf label even though
        // successTitle would be zakat.
        val expiredVerifiedLabel = if (state.isWakafCampaign)
            rp.getString2(R.string.label_wakaf_expired_verified_or_paid)
        else
            rp.format(R.string.label_donation_expired_verified_or_paid, successTitle)
        val paymentMethod = donationDetail.paymentMethod
        // A missing payment method gives UNKNOWN as type and an empty bank name below.
        val pType = paymentMethod?.type ?: PaymentMethodType.UNKNOWN
        items.add(DonationStatusItem(
            donationStatus = paymentCompletedLabel,
            labelExpired = expiredVerifiedLabel,
            expire = null,
            donationId = donationDetail.donationId,
            paymentType = pType,
            donationType = donationType
        ))

        val donatedAt = dateFormatter.formatTimestamp(donationDetail.discount, DateFormat2.DATE_TIME)
        val bankName = paymentMethod?.name ?: ""
        val formattedId = "#${donationDetail.donationId}"
        val successStatus = rp.getString2(R.string.label_donation_status_success)
        val isOrg = zenlavio?.isOrganization ?: false
        // A success row carries no amount, fee or period, like the pending rows.
        items.add(PaymentMethodItem(
            date = donatedAt,
            paymentMethod = bankName,
            donationId = formattedId,
            donationStatus = successStatus,
            isZakat = isOrg,
            amount = "",
            fee = "",
            period = "",
            itemStatus = DonationStatus.SUCCESS
        ))
        return items
    }
}
