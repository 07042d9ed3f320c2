package com.alvitec.android.donation.createv2

import app.donation4.DonationRequest
import app.network.result.ApiState
import app.user.usecase.ValidateAuthUseCase
import app.donation.create.UnderscoreToSpaceLowercase
import prefs.PreferencesHolder
import payment.summary.DonationSummaryMapper
import donation.event2.DonationEventHandler
import com.alvitec.android.donation.createv2.CreateDonationV2ViewModel.ViewEffect
import com.alvitec.commonmodel.DonationType
import com.alvitec.commonmodel.PaymentMethodType

internal class CreateDonationSuspendLambda(
    private val viewModel: CreateDonationV2ViewModel,
    private val submitAction: CreateDonationV2ViewModel.ViewIntent.SubmitAction
) {
    suspend operator fun invoke() {
        viewModel.buttonEnabled.value = true
        // A category-27 campaign counts as zakat even when wakaf is also set. The chosen value
        // names both the summary deeplink and the final params.
        val donationType = when {
            submitAction.isCategory27 -> DonationType.ZAKAT.getValue()
            viewModel.isWakaf -> DonationType.WAKAF.getValue()
            else -> DonationType.DONATION.getValue()
        }
        val summaryUrl = String.format("ktbs://%s/summary/", donationType)
        val currentState = viewModel.state

        val finalParams = "?donation_type=$donationType&payment_type=${currentState.selectedPaymentMethod.paymentType.getValue()}"

        // Donor info is sent only for wakaf. SELF and OTHER differ in the isForOther flag and in
        // which form fields they read.
        val wakafRequest = if (viewModel.isWakaf) {
            when (currentState.wakafTypeFormState) {
                CreateDonationV2ViewModel.WakafTypeFormState.SELF -> DonationRequest.DonorInfo(
                    false,
                    kotlin.text.w_2.m0(25, currentState.wakafSelfName),
                    currentState.wakafSelfPhone,
                    currentState.wakafSelfEmail
                )

                CreateDonationV2ViewModel.WakafTypeFormState.OTHER -> DonationRequest.DonorInfo(
                    true,
                    kotlin.text.w_2.m0(25, currentState.wakafOtherName),
                    currentState.wakafOtherPhone,
                    currentState.wakafOtherEmail
                )
            }
        } else {
            null
        }

        val payload = DonationRequest(
            campaignId = submitAction.campaignId.toLong(),
            nominal = currentState.currentNominal,
            paymentTypeId = currentState.selectedPaymentMethod.id.toInt(),
            comment = viewModel.comment,
            anonymous = viewModel.asAnonymous,
            isContactable = viewModel.allowContacted,
            successCallbackDeeplinkUrl = summaryUrl,
            duokupFinalParamsDeepLink = finalParams,
            extraParams = "",
            requestType = DonationRequest.DonationRequestType.CREATE_CAMPAIGN_DONATION,
            tipAmount = currentState.currentTip,
            wakafInfo = wakafRequest
        )

        val response = viewModel.createDonationUseCase.executeCatching(payload)
        when (response) {
            is ApiState.SuccessState.DataState -> {
                val donation = response.data
                viewModel.updateUserSettings.executeCatching(
                    ValidateAuthUseCase.ValidateAuthParams(isAnonymous = donation.isAnonymous)
                )
                // A missing payment gives an empty bank name, so the tracking event always gets a
                // value.
                val bankShortname = donation.payment?.bankShortname ?: ""
                // Falls back to 0 when no user id is stored.
                val userId = PreferencesHolder.sharedPreferences.getLong("UserCacheDataSourceImpl.KEY_USER_ID", 0L)
                // This type comes from the created donation, not from the request type above.
                // Wakaf comes first, then the campaign's zakat flag; isCategory27 is not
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
                val wakafInfo = donation.campaign?.types?.firstOrNull { kotlin.text.p_2.m(it.typeName, "wakaf") }?.config
                // With no wakaf type or config the minimum is 0, so every donation counts as
                // eligible, even one with a missing total.
                val certificateMinimumAmount = wakafInfo?.certificateMinimumAmount ?: 0L
                val isEligibleForCertificate = (donation.amount?.totalInvoice ?: 0L) >= certificateMinimumAmount
                // Type names are joined with " and ", each passed through
                // UnderscoreToSpaceLowercase. The result is an empty string when the campaign or
                // its types are missing.
                val campaignTypes = donation.campaign?.types
                    ?.map { item -> item.typeName }
                    ?.joinToString(" and ", transform = UnderscoreToSpaceLowercase)
                    .orEmpty()

                // For non-wakaf donations wakafRequest is null, so the wakaf donor fields are
                // empty and donationFor is "Diri Sendiri".
                val event = DonationEventHandler.DonationEvent.TrackDonationCreated(
                    donationIdValue = donation.id.toString(),
                    bankValue = bankShortname,
                    totalInvoiceValue = donation.amount?.totalInvoice ?: 0L,
                    finalAmountValue = donation.amount?.finalAmount ?: 0L,
                    uniqueCodeValue = donation.amount?.uniqueCode ?: 0,
                    grossAmountValue = donation.amount?.finalAmount ?: 0L,
                    campaignCategory = donation.campaign?.category.toString(),
                    campaignIdValue = donation.campaign?.id.toString(),
                    zenlavio = donation.campaign?.zenlavio.toString(),
                    campaignName = donation.campaign?.name.orEmpty(),
                    campaignTitleEn = donation.campaign?.categoryId.toString(),
                    currentStatus = donation.status?.currentStatus.orEmpty(),
                    paymentMethodName = donation.payment?.methodType ?: PaymentMethodType.UNKNOWN,
                    donorName = donation.donorName,
                    isAnonymous = donation.isAnonymous,
                    userId = userId.toString(),
                    donationTypeValue = donationType,
                    isEligibleForCertificateValue = isEligibleForCertificate,
                    campaignTypesValue = campaignTypes,
                    certificateMinimumAmount = certificateMinimumAmount,
                    donationForValue = if (wakafRequest?.isForOther == true) "Orang Lain" else "Diri Sendiri",
                    wakafDonorNameValue = wakafRequest?.name ?: "",
                    wakafDonorPhoneValue = wakafRequest?.phone ?: "",
                    wakafDonorEmailValue = wakafRequest?.email ?: ""
                )
                // The event is recorded before any follow-up screen effect is sent.
                viewModel.trackCreateDonation.handle(event)

                // Each payment method continues on its own follow-up screen
                when (donation.payment?.methodType) {
                    // Methods not listed here fall to else and send no effect; the button flag is
                    // still reset below.
                    PaymentMethodType.BCA_VA, PaymentMethodType.YAP3, PaymentMethodType.QRIS -> {
                        viewModel.sendEffect(
                            ViewEffect.ShowSummary(DonationSummaryMapper.toSummaryParcel(donation), donationType)
                        )
                    }
                    PaymentMethodType.PAY_LATER -> viewModel.sendEffect(ViewEffect.ShowUrl(donation.paymentUrl))
                    PaymentMethodType.BNI_VA -> {
                        viewModel.sendEffect(
                            ViewEffect.ShowTransferInstructions(
                                donation.paymentCode,
                                donation.payment?.methodType,
                                donation.paymentDeadline,
                                donation.id,
                                donationType
                            )
                        )
                    }
                    PaymentMethodType.ALFAMART -> viewModel.sendEffect(
                        ViewEffect.ShowPaymentPending(donation.id, donationType, donation.payment?.methodType)
                    )
                    PaymentMethodType.OVO -> viewModel.sendEffect(
                        ViewEffect.ShowExpiry(
                            donation.checkoutUrl,
                            donation.expiryTime,
                            summaryUrl,
                            donation.id,
                            donationType
                        )
                    )
                    PaymentMethodType.DANA -> viewModel.sendEffect(
                        ViewEffect.ShowDanaCheckout(donation.checkoutUrl, summaryUrl, donation.id, donationType)
                    )
                    PaymentMethodType.GOPAY -> viewModel.sendEffect(
                        ViewEffect.ShowQrCode(donation.qrCode, donation.qrUrl)
                    )
                    else -> Unit
                }
                viewModel.buttonEnabled.value = false
            }
            is ApiState.ErrorState -> {
                viewModel.sendEffect(ViewEffect.ShowError(response.errorMessage))
                viewModel.buttonEnabled.value = false
            }
            is ApiState.SuccessState.EmptyState -> {
                // An empty success is treated as a failure and shows the generic error message.
                viewModel.sendEffect(
                    ViewEffect.ShowError("Terjadi kesalahan, coba beberapa saat lagi ya.")
                )
                viewModel.buttonEnabled.value = false
            }
            else -> {
                // Any other ApiState shows nothing and only resets the button flag.
                viewModel.buttonEnabled.value = false
            }
        }
    }
}
