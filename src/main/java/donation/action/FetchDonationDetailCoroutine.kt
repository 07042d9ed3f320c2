/*
 * Loads one donation's detail for the donation status screen and turns it into view state. fetch
 * first sets Loading, then calls the view model's donation-detail use case. On data it maps the
 * response into a DonationSummary, stores the wakaf flag, builds the info item list through the
 * view model's addDonationItems and sets Success together with the zakat flag. Empty and error
 * results set Error, and any other result leaves the state at Loading. After a successful load a
 * tracking event is sent when the screen was opened from my-donation or kindness-note, and none
 * when the origin is null.
 */
package donation.action

import com.alvitec.android.donation.api.model.DonationStatusParam
import com.alvitec.commonmodel.CampaignType
import com.alvitec.commonmodel.PaymentMethodType
import donation3.GetDonationDetailUseCase.Params
import app.providers2.DefaultInstanceProvider
import app.providers2.DonationDetailItem
import donationstatus.DonationStatusViewModel.DisplayState.Error
import donationstatus.DonationStatusViewModel.DisplayState.Loading
import donationstatus.DonationStatusViewModel.DisplayState.Success
import format.formatCurrency
import format.formatRupiah
import app.common.usecase.ZenlavioInfoItem
import app.common.usecase.DefaultSuspendSource
import app.network.result.ApiState.ErrorState
import app.network.result.ApiState.Loaded.DataState
import app.network.result.ApiState.Loaded.EmptyState
import app.donation.streak.MyDonationTracker
import app.donation.streak.MyDonationTracker.Source.KINDNESS_NOTE
import app.donation.streak.MyDonationTracker.Source.MY_DONATION

/**
 * Works entirely through the given view model's state, use cases and tracker; donationId is sent
 * as the detail request key and from only picks the tracking source.
 */
internal class FetchDonationDetailCoroutine(
    private val viewModel: DonationStatusViewModel,
    private val donationId: String,
    private val from: DonationStatusParam.From?,
) {
    /**
     * Suspends while the detail request runs, so the Success list is published only after the
     * response has been mapped.
     */
    suspend fun fetch() {
        viewModel.setState { copy(displayState = Loading) }
        // The result is an ApiState: data is mapped, empty and error both become Error, and any
        // other state does nothing.
        when (val response = viewModel.getDonationDetail.executeCatching(Params(donationId))) {
            is DataState -> {
                val donation = response.data
                // Missing campaign, status, invoice or payment method become null fields of the
                // summary, which is why the code below reads them with safe calls.
                val donationSummary = DonationSummary(
                    id = donation.id,
                    zenlavio = donation.campaign?.run {
                        DonationSummary.Zenlavio(
                            userId = userId,
                            maxAmount = maxAmount,
                            title = title,
                            imageUrl = imageUrl,
                            ownerName = zenlavioName,
                            verificationBadge = verificationBadge,
                            isVerified = isVerified,
                            extra = extra,
                            isOrganization = isOrganization,
                            campaignTypes = campaignTypes.map {
                                // Null strings of each campaign type become empty strings, while
                                // showTotalDonation and minAmount pass through unchanged.
                                DonationSummary.CampaignType(
                                    campaignTypeId = it.campaignTypeId ?: "",
                                    detail = DonationSummary.CampaignTypeDetail(
                                        beneficiary = it.detail.beneficiary ?: "",
                                        promptText = it.detail.promptText ?: "",
                                        showTotalDonation = it.detail.showTotalDonation,
                                        qrDestinationUrl = it.detail.qrDestinationUrl ?: "",
                                        minAmount = it.detail.minAmount,
                                        description = it.detail.description ?: "",
                                        iconUrl = it.detail.iconUrl ?: ""
                                    )
                                )
                            }
                        )
                    },

                    status = donation.status?.run {
                        DonationSummary.Status(id = id, name = name)
                    },

                    invoice = donation.invoice?.run {
                        DonationSummary.Invoice(
                            baseDonation = baseDonation,
                            uniqueCode = uniqueCode,
                            rewardShippingFee = rewardShippingFee,
                            totalInvoiced = totalInvoiced
                        )
                    },

                    paymentMethod = donation.paymentMethod?.run {
                        DonationSummary.PaymentMethod(type = type, name = name)
                    },

                    date = donation.total,
                    expirationDate = donation.fee,
                    paidAt = donation.discount,

                    token = donation.period,
                    bankName = donation.note,

                    fee = donation.reward?.amount ?: 0L,

                    kitaCover = "",
                )

                // True only when some campaign type id is exactly "wakaf". No zenlavio or an
                // empty type list gives false.
                viewModel.setState {
                    copy(isWakafCampaign = donationSummary.zenlavio?.campaignTypes?.any { it.campaignTypeId == "wakaf" } == true)
                }

                // Inside run, addDonationItems, donationConfig and setState resolve on the view
                // model.
                viewModel.run {
                    // Final order: the donation items, a DefaultSuspendSource, one
                    // DonationDetailItem, another DefaultSuspendSource, then
                    // DefaultInstanceProvider.
                    val itemList = mutableListOf<ZenlavioInfoItem>()
                    viewModel.run { addDonationItems(itemList, donationSummary) }
                    // Taken from isOrganization. A missing zenlavio gives false.
                    val isZakat = donationSummary.zenlavio?.isOrganization == true

                    itemList.add(DefaultSuspendSource)

                    // Read once and passed into whichever detail item is built below.
                    val isEnabled = donationConfig.isEnabled()
                    // Only bank transfer shows the unique code; any other method, or a null
                    // payment method, takes the else branch.
                    if (donationSummary.paymentMethod?.type == PaymentMethodType.BANKTRANSFER) {
                        val fee = donationSummary.invoice?.totalInvoiced?.formatCurrency()
                        val amount = donationSummary.invoice?.baseDonation?.formatCurrency()
                        val reward = donationSummary.fee.formatCurrency()
                        val totalInvoiced = donationSummary.invoice?.uniqueCode?.formatRupiah()
                        // A missing invoiced total becomes an empty string through orEmpty, while
                        // the other missing values are passed as null; displayInfo is true only in
                        // this branch.
                        itemList.add(DonationDetailItem(fee.orEmpty(), amount, reward, totalInvoiced, isEnabled, displayInfo = true, isZakat))
                    } else {
                        // A missing invoice or total counts as 0, e.g. a total of 50000 with a
                        // reward fee of 2000 gives 52000, or 50000 for an insurance campaign.
                        val fee = donationSummary.invoice?.totalInvoiced ?: 0L
                        // Insurance campaigns show the invoiced total without the fee added
                        val totalDonation = when (viewModel.state.param.campaign.type) {
                            // The campaign type comes from the screen param in the view model
                            // state, not from the response.
                            CampaignType.INSURANCE -> fee
                            else -> fee + donationSummary.fee
                        }.formatCurrency()
                        val amount = donationSummary.invoice?.baseDonation?.formatCurrency()
                        val reward = donationSummary.fee.formatCurrency()
                        // No unique code is passed and displayInfo is false for non-bank-transfer
                        // payments.
                        itemList.add(DonationDetailItem(totalDonation, amount, reward, null, isEnabled, false, isZakat))
                    }

                    itemList.add(DefaultSuspendSource)
                    itemList.add(DefaultInstanceProvider)

                    // List, Success and isZakat are set in one copy, so they change together.
                    setState {
                        copy(donationItemList = itemList, displayState = Success, isZakat = isZakat)
                    }
                }

                // Tracking runs only after the Success state has been set.
                when (from) {
                    DonationStatusParam.From.MY_DONATION -> {
                        // Nullable fields are turned into text with toString, so a missing value
                        // reaches the tracker as the text "null".
                        viewModel.trackMyDonation.track(
                            MyDonationTracker.Event.Params(
                                MY_DONATION,
                                donation.id.toString(),
                                donation.campaign?.campaignCategory.toString(),
                                donation.campaign?.userId.toString(),
                                donation.invoice?.totalInvoiced.toString(),
                                donation.paymentMethod?.name.toString(),
                                donation.status?.name.toString(),
                                donation.campaign?.slug.toString(),
                                donation.campaign?.title.toString(),
                                donation.note
                            )
                        )
                    }

                    // Same parameters as the MY_DONATION branch; only the source differs.
                    DonationStatusParam.From.KINDNESS_NOTE -> {
                        viewModel.trackMyDonation.track(
                            MyDonationTracker.Event.Params(
                                KINDNESS_NOTE,
                                donation.id.toString(),
                                donation.campaign?.campaignCategory.toString(),
                                donation.campaign?.userId.toString(),
                                donation.invoice?.totalInvoiced.toString(),
                                donation.paymentMethod?.name.toString(),
                                donation.status?.name.toString(),
                                donation.campaign?.slug.toString(),
                                donation.campaign?.title.toString(),
                                donation.note
                            )
                        )
                    }

                    null -> Unit
                }
            }
            is EmptyState,
            is ErrorState -> {
                // copy changes only displayState, so any earlier item list stays in the state.
                viewModel.setState { copy(displayState = Error) }
            }
            else -> Unit
        }
    }
}
