package com.alvitec.android.donation.create

import app.donation4.DonationRequest
import app.donation4.DonationRequestType
import app.network.result.ApiState
import app.ui.callbacks.NormalizeLabel
import app.user.usecase.ValidateAuthUseCase
import com.alvitec.commonmodel.DonationType
import com.alvitec.commonmodel.PaymentMethodType
import donation.event2.DonationEventHandler
import payment.summary.DonationSummaryMapper
import prefs.PreferencesHolder

private suspend fun createDonationCoroutine(
    viewModel: CreateDonationViewModel,
    it: CreateDonationViewModel.CreateDonationEvent.CampaignLoaded,
) {
    // Each result branch below clears this flag, including a no-op routing.
    viewModel.isLoading.value = true
    val donationType = if (it.isZakat) {
        DonationType.ZAKAT
    } else {
        DonationType.DONATION
    }
    val donationTypeValue = donationType.value
    // Built from the request's zakat flag, and reused later for the LinkAja and Dana redirects.
    val commonPartnerCode = "ktbs://$donationTypeValue/summary/"
    // The payment type is read from the current state's payment input when the request is built.
    val extraData = "?donation_type=$donationTypeValue" +
            "&payment_type=${(viewModel.state as CreateDonationViewModel.State).paymentInput.paymentMethod.value}"
    val donation = viewModel.state as CreateDonationViewModel.State
    val uniqueCode = donation.tipAmount
    val baseAmount = donation.baseAmount
    // The tip is added to the base amount, e.g. 50000 + 2000 = 52000.
    val donationAmount = baseAmount + uniqueCode
    // With tipping, a 2000 tip gives "tipping_2000" and a 0 tip gives "tipping". Without tipping
    // the string is empty.
    val donationAmountStr = if (it.isTipping) {
        (if (uniqueCode > 0L) "tipping_$uniqueCode" else "tipping").toString()
    } else {
        ""
    }
    val donationRequest: DonationRequest = DonationRequest(
        campaignId = it.campaignId.toLong(),
        donationAmount = donationAmount,
        categoryId = donation.paymentInput.amount.toInt(),
        referrer = viewModel.referrer,
        isPopupCampaign = viewModel.isFromCampaign,
        isDeepLink = viewModel.isFromDeepLink,
        commonPartnerCode = commonPartnerCode,
        type = DonationRequestType.CREATE_CAMPAIGN_DONATION,
        customData = extraData,
        donationAmountStr = donationAmountStr,
        uniqueCode = uniqueCode,
    )
    when (
        val donationResult = viewModel.createDonationUseCase.execute(donationRequest)
    ) {
        is ApiState.SuccessState.DataState -> {
            val donation = donationResult.data
            // Runs before tracking and routing, using the anonymity returned with the created
            // donation.
            viewModel.validateAuthUseCase.executeCatching(
                param = ValidateAuthUseCase.ValidateAuthParams(
                    isAnonymous = donation.isAnonymous,
                ),
            )
            val donationId = "${donation.id}"
            val paymentMethod = donation.paymentInfo?.bankShortname ?: ""
            // Missing invoice fields fall back to zero in the tracking event.
            val baseAmount = donation.invoice?.baseDonation ?: 0L
            val totalAmount = donation.invoice?.totalInvoice ?: 0L
            val uniqueCode =
                donation.invoice?.uniqueCode?.toInt() ?: 0
            val totalInvoice = donation.invoice?.totalInvoice ?: 0L
            // When the campaign is missing, these templated fields hold the text "null", not an
            // empty string.
            val category = "${donation.campaign?.categoryName}"
            val campaignId = "${donation.campaign?.id}"
            val campaignUserId = "${donation.campaign?.zenlavioId}"
            val campaignTitle = donation.campaign?.campaignTitle ?: ""
            val campaignCategoryId = "${donation.campaign?.categoryId}"
            val paymentType = donation.paymentInfo?.paymentMethod
                ?: PaymentMethodType.UNKNOWN
            val paymentStatus = donation.status?.paymentStatus ?: ""
            // Falls back to "0" when no user id is cached.
            val userId = PreferencesHolder.sharedPreferences
                .getLong("UserCacheDataSourceImpl.KEY_USER_ID", 0L)
                .toString()
            val donationType = if (donation.campaign?.isZakat == true) {
                DonationType.ZAKAT
            } else {
                DonationType.DONATION
            }
            // Empty when the campaign or its types are missing. Otherwise the normalized names are
            // joined with " and ".
            val campaignType = donation.campaign?.campaignTypes?.map {
                it.name
            }?.joinToString(" and ", transform = NormalizeLabel) ?: ""
            // Takes the first campaign type whose name contains lowercase "wakaf". It is 0 when
            // none matches or the campaign is absent.
            val minimumAmount = donation.campaign?.campaignTypes?.find {
                it.name.contains("wakaf")
            }?.detail?.certificateMinimumAmount ?: 0L
            val event = DonationEventHandler.DonationEvent.TrackDonationCreated(
                donationId,
                paymentMethod,
                baseAmount,
                totalAmount,
                uniqueCode,
                totalInvoice,
                category,
                campaignId,
                campaignUserId,
                campaignTitle,
                campaignCategoryId,
                paymentStatus,
                paymentType,
                donation.comment,
                donation.isAnonymous,
                userId,
                donationType,
                false,
                campaignType = campaignType,
                certificateMinimumAmount = minimumAmount,
                "",
                "",
                "",
                "",
            )
            // The tracking event is handled before any navigation effect is sent.
            viewModel.donationEventHandler.handle(event)

            // Taken from the response campaign, so it can differ from the zakat flag sent in the
            // request.
            val donationTypeForTracking = if (donation.campaign?.isZakat == true) {
                DonationType.ZAKAT
            } else {
                DonationType.DONATION
            }
            // A missing payment method falls through to the no-op branch
            val paymentMethodType = donation.paymentInfo?.paymentMethod
            when (
                if (paymentMethodType == null) {
                    -1
                } else {
                    // The payment method's ordinal is mapped through SWITCH_MAP. Codes outside 1–9
                    // reach the no-op branch, and loading is still cleared after the routing.
                    CreateDonationViewModel.PaymentMethodSwitchMap.SWITCH_MAP[paymentMethodType.ordinal]
                }
            ) {
                1, 2, 3 -> {
                    val donationSummaryParcelable = DonationSummaryMapper.toSummaryParcel(donation)
                    viewModel.sendEffect(
                        effect = CreateDonationViewModel.ViewEffect.GoToSummary(
                            donationSummaryParcelable = donationSummaryParcelable,
                            donationType = donationTypeForTracking,
                        ),
                    )
                }

                4 -> viewModel.sendEffect(
                    effect = CreateDonationViewModel.ViewEffect.GoToGojekApp(
                        gojekRedirectUrl = donation.gojekRedirectUrl,

                    ),
                )

                5 -> viewModel.sendEffect(
                    effect = CreateDonationViewModel.ViewEffect.GoToMidtrans(
                        midtransUrl = donation.midtransUrl,
                        paymentMethod = donation.paymentInfo?.paymentMethod,
                        midtransToken = donation.midtransToken,
                        donationId = donation.id,
                        donationType = donationTypeForTracking,
                    ),
                )

                6 -> viewModel.sendEffect(
                    effect = CreateDonationViewModel.ViewEffect.GoToPayment(
                        donationId = donation.id,
                        donationType = donationTypeForTracking,
                        paymentMethodType = donation.paymentInfo?.paymentMethod,
                    ),
                )

                7 -> viewModel.sendEffect(
                    effect = CreateDonationViewModel.ViewEffect.GoToLinkAja(
                        linkAjaUrl = donation.linkAjaUrl,
                        linkAjaRef = donation.linkAjaRef,
                        commonPartnerCode = commonPartnerCode,
                        donationId = donation.id,
                        donationType = donationTypeForTracking,
                    ),
                )

                8 -> viewModel.sendEffect(
                    effect = CreateDonationViewModel.ViewEffect.GoToDana(
                        danaUrl = donation.linkAjaUrl,
                        commonPartnerCode = commonPartnerCode,
                        donationId = donation.id,
                        donationType = donationTypeForTracking,
                    ),
                )

                9 -> viewModel.sendEffect(
                    effect = CreateDonationViewModel.ViewEffect.GoToShopeeApp(
                        shopeePrimary = donation.shopeePrimary,
                        shopeeSecondary = donation.shopeeSecondary,
                    ),
                )
                else -> {}
            }
            viewModel.isLoading.value = false
        }
        is ApiState.ErrorState -> {
            viewModel.sendEffect(
                effect = CreateDonationViewModel.ViewEffect.ShowError(
                    errorMessage = donationResult.errorMessage,
                ),
            )
            viewModel.isLoading.value = false
        }
        is ApiState.SuccessState.EmptyState -> {
            viewModel.sendEffect(
                effect = CreateDonationViewModel.ViewEffect.ShowError(
                    errorMessage = "Terjadi kesalahan, coba beberapa saat lagi ya.",
                ),
            )
            viewModel.isLoading.value = false
        }
    }
}
