/*
 * Creates a donation from the view model's current state, then tracks it and sends a payment
 * effect. The continue button is disabled first and re-enabled in every response branch. The
 * request's donation type, deeplinks and optional donor info are built from the fragment
 * parameters and state. On success, the created donation's payment method type chooses which
 * payment screen effect is sent.
 */
package com.alvitec.android.donation.createv2

import app.donation4.DonationRequest
import app.network.result.ApiState
import app.user.usecase.ValidateAuthUseCase
import app.donation.create.UnderscoreToSpaceLowercase
import prefs.PreferencesHolder
import donation.event2.DonationEventHandler
import com.alvitec.android.donation.createv2.CreateDonationV2ViewModel.ViewEffect
import com.alvitec.android.payment.api.model.PaymentInstructionParam
import com.alvitec.commonmodel.DonationType
import com.alvitec.commonmodel.PaymentMethodType
import kotlinx.coroutines.withContext
import wakaf.WakafTypeForm

internal class CreateDonationSuspendLambda(
    private val viewModel: CreateDonationV2ViewModel
) {
    suspend operator fun invoke() {
        // The continue button stays off while the donation is created.
        viewModel.buttonEnabled.value = false
        val param = viewModel.fragmentParam
        // Category id "27" is checked before wakaf, so a wakaf campaign in category 27 is sent as
        // zakat; any other case falls back to plain donation.
        val donationType = when {
            param?.campaignCategoryId == "27" -> DonationType.ZAKAT.value
            viewModel.isWakaf -> DonationType.WAKAF.value
            else -> DonationType.DONATION.value
        }
        val summaryUrl = String.format("ktbs://%s/summary/", donationType)
        val currentState = viewModel.state

        val finalParams = "?donation_type=$donationType&payment_type=${currentState.selectedPaymentMethod.type.value}"

        // Donor info is built only for wakaf; otherwise it is null, and the tracking event then
        // falls back to empty name, email and phone and the "Diri Sendiri" label.
        val wakafRequest = if (viewModel.isWakaf) {
            when (currentState.wakafTypeForm) {
                // The first argument is the isForOther flag read back during tracking; in both
                // forms names are cut to their first 25 characters.
                WakafTypeForm.SELF_FORM -> DonationRequest.DonorInfo(
                    false,
                    currentState.selfName.take(25),
                    currentState.selfPhone,
                    currentState.selfEmail
                )

                WakafTypeForm.OTHER_FORM -> DonationRequest.DonorInfo(
                    true,
                    currentState.otherName.take(25),
                    currentState.otherPhone,
                    currentState.otherEmail
                )
            }
        } else {
            null
        }

        // A missing or non-numeric campaign id becomes 0L instead of failing.
        val payload = DonationRequest(
            campaignId = param?.campaign?.id?.toLongOrNull() ?: 0L,
            nominal = currentState.donationNominal,
            paymentTypeId = currentState.selectedPaymentMethod.id.toInt(),
            comment = viewModel.comment,
            anonymous = viewModel.asAnonymous,
            isContactable = viewModel.allowContacted,
            successCallbackDeeplinkUrl = summaryUrl,
            duokupFinalParamsDeepLink = finalParams,
            extraParams = "",
            requestType = DonationRequest.DonationRequestType.CREATE_CAMPAIGN_DONATION,
            tipAmount = currentState.tippingNominal,
            wakafInfo = wakafRequest
        )

        // The network call runs on the IO dispatcher, and the result is handled back on the
        // caller's context.
        val response = withContext(viewModel.ioDispatcher) { viewModel.createDonationUseCase.executeCatching(payload) }
        when (response) {
            is ApiState.SuccessState.DataState -> {
                val donation = response.data
                // The user's anonymity setting is updated from the created donation's value; the
                // result of this call is not checked.
                withContext(viewModel.ioDispatcher) {
                    viewModel.updateUserSettings.executeCatching(
                        ValidateAuthUseCase.ValidateAuthParams(isAnonymous = donation.isAnonymous)
                    )
                }
                val bankShortname = donation.paymentMethod?.bankShortName ?: ""
                // Falls back to 0 when no user id is stored under that key.
                val userId = PreferencesHolder.sharedPreferences.getLong("UserCacheDataSourceImpl.KEY_USER_ID", 0L)
                // This type comes from the created donation, not from the request type above.
                // Wakaf comes first, then the campaign's zakat flag; category 27 is not
                // consulted.
                val donationType = if (viewModel.isWakaf) {
                    DonationType.WAKAF
                } else {
                    if (donation.campaign?.isZakat == true) {
                        DonationType.ZAKAT
                    } else {
                        DonationType.DONATION
                    }
                }
                // Minimum amount for a wakaf certificate, taken from the campaign's "wakaf" type entry
                val wakafInfo = donation.campaign?.campaignTypes?.firstOrNull { it.campaignTypeId.contains("wakaf") }?.detail
                // With no wakaf type entry the minimum is 0, so any non-negative total is
                // eligible; e.g. a minimum of 100000 with a total invoiced of 75000 is not
                // eligible.
                val certificateMinimumAmount = wakafInfo?.minAmount ?: 0L
                val isEligibleForCertificate = (donation.invoice?.totalInvoiced ?: 0L) >= certificateMinimumAmount
                // Each type id goes through UnderscoreToSpaceLowercase, and the ids are joined
                // with " and "; a null list gives an empty string.
                val campaignTypes = donation.campaign?.campaignTypes
                    ?.map { item -> item.campaignTypeId }
                    ?.joinToString(" and ", transform = UnderscoreToSpaceLowercase)
                    .orEmpty()
                // A missing payment method is tracked as UNKNOWN, and it then matches no branch of
                // the payment switch.
                val paymentType = donation.paymentMethod?.type ?: PaymentMethodType.UNKNOWN

                // totalInvoiced fills two arguments, and missing invoice amounts become 0. Because
                // toString is called on nullable values, null campaign fields become the text
                // "null" rather than an empty string.
                val event = DonationEventHandler.DonationEvent.TrackDonationCreated(
                    donation.id.toString(),
                    bankShortname,
                    donation.invoice?.baseDonation ?: 0L,
                    donation.invoice?.totalInvoiced ?: 0L,
                    donation.invoice?.uniqueCode ?: 0,
                    donation.invoice?.totalInvoiced ?: 0L,
                    donation.campaign?.categoryName.toString(),
                    donation.campaign?.id.toString(),
                    donation.campaign?.zenlavioId.toString(),
                    donation.campaign?.title.orEmpty(),
                    donation.campaign?.categoryId.toString(),
                    donation.status?.status.orEmpty(),
                    paymentType,
                    donation.comment,
                    donation.isAnonymous,
                    userId.toString(),
                    donationType,
                    isEligibleForCertificate,
                    campaignTypes,
                    certificateMinimumAmount,
                    if (wakafRequest?.isForOther == true) "Orang Lain" else "Diri Sendiri",
                    wakafRequest?.name ?: "",
                    wakafRequest?.email ?: "",
                    wakafRequest?.phone ?: ""
                )
                // Tracking happens before any payment effect is sent.
                viewModel.trackCreateDonation.handle(event)

                // Each payment method continues on its own follow-up screen
                when (paymentType) {
                    // These three types share the payment instruction screen, keyed by the
                    // donation id as text.
                    PaymentMethodType.VIRTUALACCOUNT, PaymentMethodType.BANKTRANSFER, PaymentMethodType.QRIS_GOPAY -> viewModel.sendEffect(
                        ViewEffect.PaymentInstruction(PaymentInstructionParam.DonationAndZakat(donation.id.toString()))
                    )
                    PaymentMethodType.GOPAY -> viewModel.sendEffect(
                        ViewEffect.OpenBrowserUrl(donation.gopayDeeplinkRedirect)
                    )
                    PaymentMethodType.MIDTRANS_SNAP -> viewModel.sendEffect(
                        ViewEffect.MidtransPayment(donation.snapToken, paymentType, donation.successUrl, donation.id, donationType)
                    )
                    PaymentMethodType.WALLET -> viewModel.sendEffect(
                        ViewEffect.DonationPayment(donation.id, donationType, paymentType)
                    )
                    PaymentMethodType.LINKAJA -> viewModel.sendEffect(
                        ViewEffect.LinkAjaPayment(donation.paymentCheckOutUrl, donation.paymentToken, summaryUrl, donation.id, donationType)
                    )
                    PaymentMethodType.DANA -> viewModel.sendEffect(
                        ViewEffect.OpenUrl(donation.paymentCheckOutUrl)
                    )
                    PaymentMethodType.SHOPEEPAYAPP -> viewModel.sendEffect(
                        ViewEffect.OpenUrlWithFallback(donation.shopeePayRedirectUrlApp, donation.shopeePayRedirectUrlHttp)
                    )
                    else -> Unit
                }
                // Success re-enables the button even when no payment effect was sent.
                viewModel.buttonEnabled.value = true
            }
            is ApiState.ErrorState -> {
                // Errors show the server's message as a toast and allow another attempt.
                viewModel.sendEffect(ViewEffect.ShowToast(response.errorMessage))
                viewModel.buttonEnabled.value = true
            }
            is ApiState.SuccessState.EmptyState -> {
                // An empty success is treated as a failure with a fixed message.
                viewModel.sendEffect(
                    ViewEffect.ShowToast("Terjadi kesalahan, coba beberapa saat lagi ya.")
                )
                viewModel.buttonEnabled.value = true
            }
        }
    }
}
