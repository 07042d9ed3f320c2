/*
 * Loads an insurance purchase detail for the donation status screen, keyed by the vendor
 * transaction id. fetch sets Loading, calls the view model's purchase-detail use case, and maps
 * the response together with the campaign data already in the screen param into a DonationSummary.
 * A status containing "success" sends an effect that opens the insurance payment success screen
 * instead of showing a list. Other statuses build the item list through addDonationItems and set
 * Success with a cancelled flag, and empty or error results set Error.
 */
package donation.action

import com.alvitec.android.payment.api.model.PaymentSuccessMapper
import com.alvitec.commonmodel.PaymentMethodType.VIRTUALACCOUNT
import com.alvitec.commonmodel.PaymentMethodType.WALLET
import donationstatus.DonationStatusViewModel.DisplayState.Error
import donationstatus.DonationStatusViewModel.DisplayState.Loading
import donationstatus.DonationStatusViewModel.DisplayState.Success
import format.toLongOrZero
import insurance.usecase.membership.PurchaseDetailUseCase.Params
import app.common.usecase.ZenlavioInfoItem
import app.common.usecase.DefaultSuspendSource
import app.network.result.ApiState.ErrorState
import app.network.result.ApiState.Loaded.DataState
import app.network.result.ApiState.Loaded.EmptyState

/**
 * donationId is sent as the vendorTransactionId of the purchase request.
 */
internal class FetchPurchaseDetailCoroutine(
    private val viewModel: DonationStatusViewModel,
    private val donationId: String,
) {
    suspend fun fetch() {
        viewModel.run {
            setState { copy(displayState = Loading) }

            // The screen param supplies the id and campaign fields; the response supplies amounts,
            // status, payment channel and dates.
            val detailItem = this.state.param

            when (val response = viewModel.getPurchaseDetail.executeCatching(Params(vendorTransactionId = donationId))) {
                is DataState -> {
                    val data = response.data
                    val donationSummary = DonationSummary(
                        id = detailItem.id.toLong(),
                        zenlavio = DonationSummary.Zenlavio(
                            userId = detailItem.campaign.campaignId.toLongOrZero(),
                            maxAmount = null,
                            title = detailItem.campaign.campaignTitle,
                            imageUrl = detailItem.campaign.campaignImageUrl,
                            ownerName = "",
                            verificationBadge = "",
                            isVerified = false,
                            extra = "",
                            isOrganization = false,
                            campaignTypes = emptyList()
                        ),

                        status = data.run {
                            // 6 = success, 2 = pending, 1 = error, 0 = anything else
                            val statusId = when {
                                // Case-sensitive substring checks in this order, so a status
                                // containing both "success" and "error" maps to 6.
                                status.contains("success") -> 6
                                status.contains("pending") -> 2
                                status.contains("error") -> 1
                                else -> 0
                            }

                            DonationSummary.Status(
                                id = statusId, name = status
                            )
                        },

                        invoice = data.run {
                            DonationSummary.Invoice(
                                baseDonation = amount.toLongOrZero(),
                                uniqueCode = 0,
                                reward = fee.toLongOrZero(),
                                totalInvoiced = total.toLongOrZero()
                            )
                        },

                        paymentMethod = data.run {
                            when {
                                // va is checked before eWallet, so a response with both is
                                // VIRTUALACCOUNT; with neither the payment method is null.
                                va != null -> DonationSummary.PaymentMethod(VIRTUALACCOUNT, data.channelName)
                                eWallet != null -> DonationSummary.PaymentMethod(WALLET, data.channelName)
                                else -> null
                            }
                        },

                        date = data.createdAt,
                        expirationDate = data.expiredAt ?: 0L,
                        paidAt = data.paidAt ?: 0L,

                        token = "",
                        bankName = "",

                        fee = data.fee.toLong(),

                        kitaCover = when (data.periodUnit) {
                            "day" -> "${data.period} hari"
                            "year" -> "${data.period} tahun"
                            "month" -> "${data.period} bulan"
                            else -> ""
                        },
                    )

                    // Same checks in the same order as the status mapping above, so this equals
                    // the summary's status id.
                    val statusId = when {
                        response.data.status.contains("success") -> 6
                        response.data.status.contains("pending") -> 2
                        response.data.status.contains("error") -> 1
                        else -> 0
                    }

                    // The success path never calls setState, so displayState stays Loading while
                    // the effect opens the next screen.
                    if (statusId == 6) {
                        viewModel.run {
                            val paymentSuccessParam = PaymentSuccessMapper.toInsurancePaymentSuccessParam(
                                purchaseResponse = data,
                                currencyFormatter = currencyFormatter,
                                dateFormatter = dateFormatter,
                                campaignId = detailItem.campaign.campaignId,
                                campaignTitle = detailItem.campaign.campaignTitle
                            )

                            // Sent as a one-off effect rather than stored in state.
                            sendEffect(DetailEvent.OpenInsurancePaymentSuccess(param = paymentSuccessParam))
                        }
                    } else {
                        viewModel.run {
                            val itemList = mutableListOf<ZenlavioInfoItem>()
                            addDonationItems(itemList, donationSummary)
                            itemList.add(DefaultSuspendSource)

                            setState {
                                // isCancelledStatus is true only for id 1, that is a status
                                // containing "error" but neither "success" nor "pending".
                                copy(donationItemList = itemList, displayState = Success, isCancelledStatus = donationSummary.status?.id == 1)
                            }
                        }
                    }
                }
                is EmptyState,
                is ErrorState -> {
                    // copy changes only displayState, so any earlier item list stays in the state.
                    setState { copy(displayState = Error) }
                }
                else -> Unit
            }
        }
    }
}
