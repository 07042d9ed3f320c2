/*
 * Loads the payment summary for a donation or insurance purchase, turns it into the ordered list
 * of payment guide items the screen shows, and answers copy clicks with side effects. A
 * ViewCreated intent runs prepareGuideDisplayItems, which records the campaign type, fetches the
 * detail through the use case for that type, falls back to the parcel passed in, and builds the
 * items. A successful load stores the summary together with donationId, donationType and
 * campaignType, and a reload reads those stored values back. The copy intents read state.summary,
 * so they send nothing until a summary has loaded.
 */
package com.alvitec.android.payment.summary.paymentguide

import androidx.lifecycle.viewModelScope
import di.factories.GetBankByShortName
import com.alvitec.android.payment.R
import com.alvitec.android.payment.api.model.SummaryParcel
import com.alvitec.commonmodel.CampaignType
import com.alvitec.commonmodel.DonationType
import com.alvitec.commonmodel.PaymentMethodType
import app.streak.TorteVexState
import donation3.GetDonationDetailUseCase
import format.formatCurrency
import app.payment.item.DataPrivacyItemViewModel
import app.payment.item.PaymentGuaranteeItemViewModel
import app.payment.item.PaymentGuideItem
import app.payment.item.SummaryParcelMapper
import app.payment.item.TransferGuideItemViewModel
import app.payment.item.TransferInfoItemViewModel
import app.payment.item.VABenefitsItemViewModel
import app.payment.item.VAInfoItemViewModel
import app.payment.item.VAPaymentGuideItemViewModel
import insurance.usecase.membership.PurchaseDetailUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import payment.summary.DonationSummaryMapper
import mvi.MviViewModel
import app.network.result.ApiState
import donation.model.CampaignType2
import app.common.resource.StringResources

/**
 * ViewModel for Payment Summary screen.
 *
 * Responsibilities:
 * - Load donation/parcel details
 * - Map to display items (payment guides)
 * - Handle copy actions (account number, nominal, VA)
 */
class PaymentGuideViewModel(
    private val getDonationDetail: GetDonationDetailUseCase,
    private val getPurchaseDetail: PurchaseDetailUseCase,
    private val getPaymentGuide: GetBankByShortName,
    private val donationConfig: TorteVexState,
    private val resourceProvider: StringResources,
    private val ioDispatcher: CoroutineDispatcher
) : MviViewModel<PaymentGuideViewModel.Intent, PaymentGuideViewModel.State, PaymentGuideViewModel.SideEffect>(initialState = State()) {

    /**
     * Only ViewCreated and ReloadDonationDetail start coroutines in viewModelScope; the other
     * intents send their effect at once from the current state.
     */
    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.ViewCreated -> {
                viewModelScope.launch {
                    prepareGuideDisplayItems(
                        parcel = intent.summary,
                        donationId = intent.donationId,
                        donationType = intent.donationType,
                        campaignType = intent.campaignType
                    )
                }
            }

            Intent.LeftButtonClick -> sendEffect(SideEffect.LeftButtonClick)

            Intent.CopyTransferAccountNumberClicked -> {
                // Spaces are stripped before copying, so an account number shown as "123 456 789"
                // is copied as "123456789".
                state.summary?.paymentMethod?.let { paymentMethod ->
                    sendEffect(
                        SideEffect.CopyNumber(
                            number = paymentMethod.bankAccNumber.replace(" ", ""),
                            toastText = resourceProvider.getString(R.string.summary_account_label)
                        )
                    )
                }
            }

            Intent.CopyTransferMoneyClicked -> {
                // Copies totalAmount alone; the VA info nominal built in addPaymentItems, when
                // donationConfig is enabled, also adds additionalAmount.
                state.summary?.invoice?.let { invoice ->
                    sendEffect(
                        SideEffect.CopyNumber(
                            number = invoice.totalAmount.toString(),
                            toastText = "Nominal"
                        )
                    )
                }
            }

            Intent.CopyVANumberClicked -> {
                // Reads the same bankAccNumber field as the transfer copy; only the toast label
                // differs.
                state.summary?.paymentMethod?.let { paymentMethod ->
                    sendEffect(
                        SideEffect.CopyNumber(
                            number = paymentMethod.bankAccNumber.replace(" ", ""),
                            toastText = resourceProvider.getString(R.string.summary_va_number_label)
                        )
                    )
                }
            }

            Intent.ReloadDonationDetail -> {
                reloadDonationDetail()
            }
        }
    }

    /**
     * Prepare display items for payment guide based on current state.
     */
    private suspend fun prepareGuideDisplayItems(
        parcel: SummaryParcel?,
        donationId: String?,
        donationType: DonationType?,
        campaignType: CampaignType?,
    ) {


        // A null campaign type becomes REGULAR, which sends loadPurchaseDetail to the donation
        // fetch.
        updateState { copy(campaignType = campaignType ?: CampaignType.REGULAR) }

        // Load parcel detail
        val summary = loadPurchaseDetail(parcelId = donationId.orEmpty())
            ?: parcel

        // A null here means the fetch failed and no parcel was passed in, which is always the case
        // on reload. displayState is then set to Error.
        if (summary == null) updateState { copy(displayState = DisplayState.Error) }
        // The fetched summary wins over the parcel from the intent, which is used only when the
        // fetch gives null; a null donationId is fetched as an empty string.
        summary?.let { nonNullSummary ->
            // Build display items
            val displayItems = buildDisplayItems(nonNullSummary, donationType ?: DonationType.UNKNOWN)

            // Update state
            updateState {
                // All six fields are written in one update, so a later reload finds the id, type
                // and campaign it needs in state.
                copy(
                    displayState = DisplayState.Success,
                    summary = nonNullSummary,
                    displayItems = displayItems,
                    donationType = donationType ?: DonationType.UNKNOWN,
                    campaignType = campaignType ?: CampaignType.REGULAR,
                    donationId = donationId.orEmpty()
                )
            }
        }
    }

    /**
     * Load purchase detail based on campaign type.
     */
    private suspend fun loadPurchaseDetail(parcelId: String): SummaryParcel? =
        when (state.campaignType) {
            // The branch reads campaignType from the current state, which
            // prepareGuideDisplayItems writes before this load starts.
            CampaignType.INSURANCE -> {
                // Only INSURANCE takes this path; REGULAR and every other campaign type use the
                // donation fetch.
                loadInsurancePurchaseDetail(parcelId)
            }
            else -> {
                // The donation fetch is moved onto ioDispatcher inside loadDonationDetail.
                loadDonationDetail(parcelId)
            }
        }

    /**
     * Load insurance purchase detail.
     */
    private suspend fun loadInsurancePurchaseDetail(parcelId: String): SummaryParcel? {
        val result = getPurchaseDetail.build(
            PurchaseDetailUseCase.Params(vendorTransactionId = parcelId)
        )

        return when (result) {
            is ApiState.SuccessState.DataState -> {
                // The transaction id given to the mapper is the id that was fetched, and the
                // category name is always the literal "Insurance".
                SummaryParcelMapper.fromPurchaseDetail(
                    purchaseDetail = result.data,
                    transactionId = parcelId,
                    categoryName = "Insurance"
                )
            }

            is ApiState.SuccessState.EmptyState,
            is ApiState.ErrorState -> null
        }
    }

    /**
     * Load donation detail.
     */
    private suspend fun loadDonationDetail(parcelId: String): SummaryParcel? {
        val result = withContext(ioDispatcher){
            getDonationDetail.build(GetDonationDetailUseCase.Params(parcelId))
        }

        return when (result) {
            is ApiState.SuccessState.DataState -> {
                // A DataState whose data is null also yields null, so null data, empty and error
                // results all end in the Error display state unless a parcel was passed in.
                result.data?.let { DonationSummaryMapper.toSummaryParcel(it) }
            }

            is ApiState.SuccessState.EmptyState,
            is ApiState.ErrorState -> null
        }
    }

    /**
     * Build display items based on parcel and config.
     */
    private suspend fun buildDisplayItems(
        parcel: SummaryParcel,
        donationType: DonationType
    ): List<PaymentGuideItem> {

        // UNKNOWN or any value not listed throws here; the exception leaves buildDisplayItems and
        // the coroutine that prepareGuideDisplayItems runs in, so no Success state is written.
        val parcelType = when (donationType) {
            DonationType.ZAKAT -> CampaignType2.ZAKAT
            DonationType.DONATION -> CampaignType2.DONATION
            DonationType.INSURANCE -> CampaignType2.INSURANCE
            DonationType.WAKAF -> CampaignType2.WAKAF
            DonationType.TOP_UP -> CampaignType2.TOP_UP
            else -> throw NoWhenBranchMatchedException()
        }


        // Items for the payment method come first, and the guarantee and privacy items are
        // appended after them.
        val paymentItems = arrayListOf<PaymentGuideItem>()

        when (parcel.paymentMethod.paymentMethodType) {
            // For a DONATION bank transfer the final list is TransferInfo, TransferGuide,
            // VABenefits, PaymentGuarantee and DataPrivacy; for a TOP_UP it is only TransferInfo
            // and TransferGuide.
            PaymentMethodType.BANKTRANSFER -> {
                paymentItems.apply {
                    add(
                        TransferInfoItemViewModel.fromSummary(
                            paymentMethod = parcel.paymentMethod,
                            invoice = parcel.invoice,
                            paymentType = parcelType
                        )
                    )
                    add(TransferGuideItemViewModel.INSTANCE)
                    if (parcelType != CampaignType2.TOP_UP) {
                        add(VABenefitsItemViewModel.INSTANCE)
                    }
                }
            }

            PaymentMethodType.VIRTUALACCOUNT -> {
                // addPaymentItems adds to paymentItems in place; its return value is not used
                // here.
                addPaymentItems(paymentItems, parcel, parcelType)
            }

            else -> {
                // No payment items for this method type
            }
        }


        // A top-up whose payment method is neither bank transfer nor VA therefore ends with an
        // empty list.
        if (parcelType != CampaignType2.TOP_UP) {
            paymentItems.apply {
                add(PaymentGuaranteeItemViewModel.INSTANCE)
                add(DataPrivacyItemViewModel.INSTANCE)
            }
        }

        return paymentItems
    }

    /**
     * Add VA payment items.
     */
    suspend fun addPaymentItems(
        items: ArrayList<PaymentGuideItem>,
        parcel: SummaryParcel,
        parcelType: CampaignType2
    ): List<PaymentGuideItem> {
        // VA Info
        if (donationConfig.isEnabled) {
            // With the config enabled the item is built field by field; for example a totalAmount
            // of 100000 and an additionalAmount of 2500 give a nominal formatted from 102500.
            val summaryParcel = parcel.paymentMethod
            val invoice = parcel.invoice
            items.add(
                VAInfoItemViewModel(
                    paymentPurpose = parcelType,
                    campaignType = state.campaignType,
                    bankLogo = summaryParcel.bankLogo,
                    name = summaryParcel.name,
                    number = summaryParcel.bankAccNumber,
                    nominal = invoice.totalAmount.plus(invoice.additionalAmount).formatCurrency()
                )
            )
        } else {
            // With the config disabled the item is built by fromSummary from the whole payment
            // method and invoice.
            items.add(
                VAInfoItemViewModel.fromSummary(
                    paymentPurpose = parcelType,
                    campaignType = state.campaignType,
                    paymentMethod = parcel.paymentMethod,
                    invoice = parcel.invoice
                )
            )
        }

        // Payment Guide
        val result = withContext(ioDispatcher){getPaymentGuide.build(
            GetBankByShortName.Params(shortBankName = parcel.paymentMethod.bankShortname.lowercase())
        )}

        // The guide is looked up by the lowercased bank short name; on an empty or error result
        // only the VA info item is added and the list goes on without a guide.
        when (result) {
            is ApiState.SuccessState.DataState -> {
                val paymentGuide = result.data
                val vaNumber = parcel.paymentMethod.bankAccNumber

                val guideList = arrayListOf<VAPaymentGuideItemViewModel.Guide>().apply {
                    // Each channel is added only when both its title and its description are
                    // non-empty, in the order mobile banking, internet banking, ATM; if only the
                    // ATM pair is filled the list holds one guide.
                    if (paymentGuide.mobileBankingTitle.isNotEmpty()
                        && paymentGuide.mobileBankingDesc.isNotEmpty()
                    ) {
                        add(
                            VAPaymentGuideItemViewModel.Guide(
                                title = paymentGuide.mobileBankingTitle,
                                desc = paymentGuide.mobileBankingDesc,
                                vaNumber = vaNumber
                            )
                        )
                    }
                    if (paymentGuide.internetBankingTitle.isNotEmpty()
                        && paymentGuide.internetBankingDesc.isNotEmpty()
                    ) {
                        add(
                            VAPaymentGuideItemViewModel.Guide(
                                title = paymentGuide.internetBankingTitle,
                                desc = paymentGuide.internetBankingDesc,
                                vaNumber = vaNumber
                            )
                        )
                    }
                    if (paymentGuide.atmTitle.isNotEmpty()
                        && paymentGuide.atmDesc.isNotEmpty()
                    ) {
                        add(
                            VAPaymentGuideItemViewModel.Guide(
                                title = paymentGuide.atmTitle,
                                desc = paymentGuide.atmDesc,
                                vaNumber = vaNumber
                            )
                        )
                    }
                }.toList()

                // The guide item is added even when none of the three channels passed the check,
                // in which case it holds an empty list.
                items.add(VAPaymentGuideItemViewModel(guideList))
            }

            is ApiState.SuccessState.EmptyState,
            is ApiState.ErrorState -> {
                // No payment guide data
            }
        }

        return items
    }

    /**
     * Reload donation detail.
     */
    private fun reloadDonationDetail() {
        // The state is read before the launch, so the reload uses the id, type and campaign that
        // were stored when the intent arrived.
        val currentState = state
        viewModelScope.launch {
            // With no parcel passed in, only a successful fetch can show data; a failure sets the
            // Error display state again.
            prepareGuideDisplayItems(
                parcel = null,
                donationId = currentState.donationId,
                donationType = currentState.donationType,
                campaignType = currentState.campaignType
            )
        }
    }

    // ==================== State ====================

    sealed class DisplayState {
        data object Loading : DisplayState()
        data object Error : DisplayState()
        data object Success : DisplayState()
    }

    /**
     * displayState starts as Loading and changes to Success or Error in this class.
     */
    data class State(
        val summary: SummaryParcel? = null,
        val displayItems: List<PaymentGuideItem> = emptyList(),
        val displayState: DisplayState = DisplayState.Loading,
        val donationType: DonationType = DonationType.UNKNOWN,
        val campaignType: CampaignType = CampaignType.REGULAR,
        val donationId: String = ""
    )

    // ==================== Intent ====================

    sealed interface Intent {
        /**
         * summary and donationId may be null; a null summary leaves the fetch as the only source
         * of data.
         */
        data class ViewCreated(
            val donationType: DonationType,
            val campaignType: CampaignType,
            val summary: SummaryParcel?,
            val donationId: String?,
        ) : Intent

        data object LeftButtonClick : Intent
        data object CopyTransferAccountNumberClicked : Intent
        data object CopyTransferMoneyClicked : Intent
        data object CopyVANumberClicked : Intent
        data object ReloadDonationDetail : Intent
    }

    // ==================== Side Effects ====================

    sealed interface SideEffect {
        /**
         * number is the text to copy, and toastText is the label the screen shows for it.
         */
        data class CopyNumber(
            val number: String,
            val toastText: String
        ) : SideEffect

        data object LeftButtonClick : SideEffect
    }

    companion object
}
