/*
 * Creates a donation from the continue-payment intent and sends the user to the matching payment
 * flow. It sets viewModel.isLoading, builds a DonationRequest from the intent, the current state
 * and viewModel fields, and runs createDonationUseCase on ioDispatcher. On data it syncs the
 * anonymity setting, sends a TrackDonationCreated event and then at most one navigation effect,
 * chosen by the returned payment method type. On error or empty it sends ShowError. Each result
 * branch ends by clearing isLoading, which pairs with the set at the start.
 */
package com.alvitec.android.donation.create

import app.donation4.DonationRequest
import app.network.result.ApiState
import app.ui.callbacks.NormalizeLabel
import app.user.usecase.ValidateAuthUseCase
import com.alvitec.commonmodel.DonationType
import com.alvitec.commonmodel.PaymentMethodType
import donation.event2.DonationEventHandler
import kotlinx.coroutines.withContext
import payment.summary.DonationSummaryMapper
import prefs.PreferencesHolder

internal suspend fun createDonationCoroutine(
    viewModel: CreateDonationViewModel,
    it: CreateDonationViewModel.ViewIntent.ContinuePaymentButtonTapped,
) {
    // This is set before any network call, and every branch of the result when resets it to false.
    viewModel.isLoading.value = true
    // The intent's isZakat flag chooses the type used in the request URLs. Tracking later uses the
    // server's campaign flag instead.
    val donationType = if (it.isZakat) {
        DonationType.ZAKAT
    } else {
        DonationType.DONATION
    }
    val donationTypeValue = donationType.value
    val commonPartnerCode = "ktbs://$donationTypeValue/summary/"
    // The payment type is read from the current state's payment method when the request is built.
    val state = viewModel.state
    // With type value v and payment type value p, this yields ?donation_type=v&payment_type=p.
    val extraData = "?donation_type=$donationTypeValue" +
            "&payment_type=${state.selectedPaymentMethod.paymentMethodType.value}"
    // The amount, tip and payment method come from state, while comment, anonymity and contact
    // consent come from viewModel fields. extraParams is empty and wakafInfo is null for this
    // request type.
    val donationRequest = DonationRequest(
        campaignId = it.campaignId.toLong(),
        nominal = state.currentNominal,
        paymentTypeId = state.selectedPaymentMethod.paymentMethodId.toInt(),
        comment = viewModel.comment,
        anonymous = viewModel.asAnonymous,
        isContactable = viewModel.allowContacted,
        successCallbackDeeplinkUrl = commonPartnerCode,
        duokupFinalParamsDeepLink = extraData,
        extraParams = "",
        requestType = DonationRequest.DonationRequestType.CREATE_CAMPAIGN_DONATION,
        tipAmount = state.currentTip,
        wakafInfo = null,
    )
    // The use case runs on ioDispatcher through withContext. The branches then continue on the
    // caller's context to send effects and update isLoading.
    when (
        val donationResult = withContext(viewModel.ioDispatcher) {
            viewModel.createDonationUseCase.executeCatching(donationRequest)
        }
    ) {
        is ApiState.SuccessState.DataState -> {
            val donation = donationResult.data
            // This syncs the anonymity setting with what the server recorded for the donation. Its
            // result is not checked, so tracking and navigation proceed either way.
            withContext(viewModel.ioDispatcher) {
                viewModel.updateUserSettings.executeCatching(
                    ValidateAuthUseCase.ValidateAuthParams(isAnonymous = donation.isAnonymous),
                )
            }
            // When the key is absent, the default 0 makes the tracked user id the string "0".
            val userId = PreferencesHolder.sharedPreferences
                .getLong("UserCacheDataSourceImpl.KEY_USER_ID", 0L)
                .toString()
            val donationTypeForTracking = if (donation.campaign?.isZakat == true) {
                DonationType.ZAKAT
            } else {
                DonationType.DONATION
            }
            // Type ids are joined with " and " after passing through NormalizeLabel, so ids A and
            // B give "A and B". A missing campaign or missing types give an empty string.
            val campaignType = donation.campaign?.campaignTypes?.map {
                it.campaignTypeId
            }?.joinToString(" and ", transform = NormalizeLabel) ?: ""
            // This takes the minAmount of the first type whose id contains "wakaf". Any missing
            // link in the chain yields 0.
            val minimumAmount = donation.campaign?.campaignTypes?.find {
                it.campaignTypeId.contains("wakaf")
            }?.detail?.minAmount ?: 0L
            // A missing payment method becomes UNKNOWN, which reaches the else branch below and
            // sends no navigation effect.
            val paymentMethodType = donation.paymentMethod?.type ?: PaymentMethodType.UNKNOWN
            // Arguments are mostly positional, and totalInvoiced fills two slots. Campaign fields
            // built with string templates become the text "null" when the campaign is absent.
            val event = DonationEventHandler.DonationEvent.TrackDonationCreated(
                "${donation.id}",
                donation.paymentMethod?.bankShortName ?: "",
                donation.invoice?.baseDonation ?: 0L,
                donation.invoice?.totalInvoiced ?: 0L,
                donation.invoice?.uniqueCode ?: 0,
                donation.invoice?.totalInvoiced ?: 0L,
                "${donation.campaign?.categoryName}",
                "${donation.campaign?.id}",
                "${donation.campaign?.zenlavioId}",
                donation.campaign?.title ?: "",
                "${donation.campaign?.categoryId}",
                donation.status?.status ?: "",
                paymentMethodType,
                donation.comment,
                donation.isAnonymous,
                userId,
                donationTypeForTracking,
                false,
                campaignType = campaignType,
                certificateMinimumAmount = minimumAmount,
                "",
                "",
                "",
                "",
            )
            // Tracking is handled before any navigation effect is sent.
            viewModel.trackCreateDonation.handle(event)

            // Navigation follows the type returned by the server, not the locally selected one.
            // Types not listed here send no navigation effect; loading is still cleared after.
            when (paymentMethodType) {
                // These three types share the summary screen, whose parcel is built from the whole
                // donation by DonationSummaryMapper.
                PaymentMethodType.VIRTUALACCOUNT, PaymentMethodType.BANKTRANSFER, PaymentMethodType.QRIS_GOPAY ->
                    viewModel.sendEffect(
                        CreateDonationViewModel.ViewEffect.GoToSummary(
                            DonationSummaryMapper.toSummaryParcel(donation),
                            donationTypeForTracking,
                        ),
                    )

                PaymentMethodType.GOPAY -> viewModel.sendEffect(
                    CreateDonationViewModel.ViewEffect.GoToGojekApp(donation.gopayDeeplinkRedirect),
                )

                PaymentMethodType.MIDTRANS_SNAP -> viewModel.sendEffect(
                    CreateDonationViewModel.ViewEffect.GoToMidtrans(
                        donation.snapToken,
                        paymentMethodType,
                        donation.successUrl,
                        donation.id,
                        donationTypeForTracking,
                    ),
                )

                PaymentMethodType.WALLET -> viewModel.sendEffect(
                    CreateDonationViewModel.ViewEffect.GoToPayment(
                        donation.id,
                        donationTypeForTracking,
                        paymentMethodType,
                    ),
                )

                PaymentMethodType.LINKAJA -> viewModel.sendEffect(
                    CreateDonationViewModel.ViewEffect.GoToLinkAja(
                        donation.paymentCheckOutUrl,
                        donation.paymentToken,
                        commonPartnerCode,
                        donation.id,
                        donationTypeForTracking,
                    ),
                )

                PaymentMethodType.DANA -> viewModel.sendEffect(
                    CreateDonationViewModel.ViewEffect.GoToDana(
                        donation.paymentCheckOutUrl,
                        commonPartnerCode,
                        donation.id,
                        donationTypeForTracking,
                    ),
                )

                PaymentMethodType.SHOPEEPAYAPP -> viewModel.sendEffect(
                    CreateDonationViewModel.ViewEffect.GoToShopeeApp(
                        donation.shopeePayRedirectUrlApp,
                        donation.shopeePayRedirectUrlHttp,
                    ),
                )

                else -> {}
            }
            viewModel.isLoading.value = false
        }
        is ApiState.ErrorState -> {
            viewModel.sendEffect(CreateDonationViewModel.ViewEffect.ShowError(donationResult.errorMessage))
            viewModel.isLoading.value = false
        }
        is ApiState.SuccessState.EmptyState -> {
            // An empty result shows a fixed message, since there is no server message to pass on.
            viewModel.sendEffect(
                CreateDonationViewModel.ViewEffect.ShowError("Terjadi kesalahan, coba beberapa saat lagi ya."),
            )
            viewModel.isLoading.value = false
        }
    }
}
