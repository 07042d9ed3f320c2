/*
 * Sends a membership purchase for the personal accident form and turns the result into state
 * changes and one-shot effects. submit reads UTM values and the form param from the view model,
 * tracks a checkout event, and turns the loading dialog on before building and sending the
 * request. The use case result is then matched. Data hides the dialog, tracks a pending donation,
 * and opens either the payment instruction screen or the e-wallet redirect. Empty only hides the
 * dialog, and an error hides it, may flag the NIK field, and shows a toast. All state is kept in
 * the shared view model and is read through its state and changed through setState.
 */
package com.alvitec.android.insurance.personalaccident.form

import com.alvitec.android.insurance.R
import com.alvitec.android.insurance.service.domain.model.PaymentSummaryMembership
import com.alvitec.android.insurance.service.domain.model.request.PurchaseMembershipRequest
import com.alvitec.commonmodel.DonationType
import com.alvitec.commonmodel.PaymentMethodType
import app.datetime.DateFormat
import app.network.result.ApiState
import auth.state.ConsentState
import donation.event2.DonationEventHandler
import insurance.usecase.membership.PurchaseMembershipUseCase
import insurancetracking.TrackInsurance

/**
 * Submits the membership purchase for
 * [PersonalAccidentFormViewModel] and reacts to its result.
 */

class SubmitPurchaseMembershipContinuation(
    private val viewModel: PersonalAccidentFormViewModel,
) {
    /**
     * Runs in a coroutine because the use case call suspends. Each of the three result branches
     * clears isLoadingDialog, which is set to true just before the request is sent.
     */
    suspend fun submit() {
        val utm = viewModel.fetchPurchaseMembershipUtm()
        val param = viewModel.state.personalAccidentParam
        // The checkout event is tracked before the request is sent. A null payment method is sent
        // as an empty name, and the user id comes from running getCurrentUser with a null
        // argument.
        val event = TrackInsurance.Event.CheckoutInsurance(
            amount = param.amount.toString(),
            insuranceDuration = param.period.toString(),
            productId = param.campaign.id,
            partnerId = param.campaign.zenlavioId,
            partnerName = param.campaign.zenlavioName,
            userId = viewModel.getCurrentUser.execute(null).id.toString(),
            paymentMethod = "${param.paymentMethod?.name ?: ""}",
            utmSource = utm.source,
            utmMedium = utm.medium,
            utmCampaign = utm.campaign,
            utmContent = utm.content,
        )
        viewModel.trackInsurance.track(event)

        viewModel.setState {
            it.copy(
                isLoadingDialog = true,
            )
        }

        val membership = viewModel.state.displayCurrentMembership
        // Only wallet payments send the summary deeplink as the callback URL. Every other type,
        // including a null payment method, sends an empty string.
        val deeplink = if (viewModel.state.personalAccidentParam.paymentMethod?.type == PaymentMethodType.WALLET) {
            "ktbs://insurance/summary/"
        } else ""
        // The birth date goes through formatRange with the DATE_ONLY and YEAR_MONTH_DAY_DASH
        // formats. A null payment method gives an empty channel id.
        val request = PurchaseMembershipRequest(
            nik = membership.nik,
            fullname = membership.fullName,
            placeOfBirth = membership.placeOfBirth,
            dateOfBirth = viewModel.dateFormatter.formatRange(
                membership.dateOfBirth,
                DateFormat.DATE_ONLY,
                DateFormat.YEAR_MONTH_DAY_DASH,
            ),
            amount = viewModel.state.personalAccidentParam.amount,
            channelId = viewModel.state.personalAccidentParam.paymentMethod?.id ?: "",
            callbackUrl = deeplink,
            campaignId = viewModel.state.personalAccidentParam.campaign.id,
            terms = viewModel.state.personalAccidentParam.period,
            privacyPolicyContentId = viewModel.insuranceServiceConfig.getPrivacyPolicyId(),
        )

        // The UTM fields are added by copying the request, using the same values that were sent in
        // the checkout event.
        val paramCopy = request.copy(
            utmSource = utm.source,
            utmMedium = utm.medium,
            utmCampaign = utm.campaign,
            utmContent = utm.content,
        )

        val purchaseMembershipResult: ApiState<PaymentSummaryMembership> = viewModel.submitPurchaseMembership.executeInContext(
            PurchaseMembershipUseCase.Params(
                purchaseMembershipRequest = paramCopy
            )
        )

        when (purchaseMembershipResult) {
            is ApiState.SuccessState.DataState -> {
                val paymentMembershipSummary = purchaseMembershipResult.data
                viewModel.setState {
                    it.copy(
                        isLoadingDialog = false,
                    )
                }

                // This re-reads the param from state after the suspending call instead of reusing
                // the earlier value, so it reflects any state change made in the meantime.
                val param = viewModel.state.personalAccidentParam

                // The tracked payment type comes from the response, not from the method the user
                // chose. A virtual account wins over an e-wallet, so a response with both va and
                // eWallet set gives VIRTUALACCOUNT.
                val paymentMethod = when {
                    paymentMembershipSummary.va != null -> PaymentMethodType.VIRTUALACCOUNT
                    paymentMembershipSummary.eWallet != null -> PaymentMethodType.WALLET
                    else -> PaymentMethodType.UNKNOWN
                }

                // Records a pending insurance donation that carries the response's transaction id,
                // amount and total along with the param amount. The arguments are positional, so
                // their order must match the TrackDonationCreated constructor.
                viewModel.trackCreateDonation.handle(
                    DonationEventHandler.DonationEvent.TrackDonationCreated(
                        paymentMembershipSummary.transactionId,
                        "",
                        paymentMembershipSummary.amount,
                        paymentMembershipSummary.total,
                        0,
                        param.amount,
                        "insurance",
                        param.campaign.id,
                        param.campaign.categoryName,
                        param.campaign.zenlavioName,
                        "0",
                        "pending",
                        paymentMethod,
                        "",
                        false,
                        viewModel.getCurrentUser.execute(null).id.toString(),
                        DonationType.INSURANCE,
                        false,
                        "",
                        0L,
                        "",
                        "",
                        "",
                        "",
                    )
                )

                // Check if the payment method is QRIS or Virtual account
                // If yes, move to payment code/QR screen
                // If no, launch the e-wallet redirect deeplink
                if(paymentMembershipSummary.name.contains("QRIS") || paymentMembershipSummary.va != null) {
                    viewModel.sendEffect(
                        PersonalAccidentFormEffect.OpenPaymentInstruction(
                            paymentSummaryMembership = paymentMembershipSummary
                        )
                    )
                }else{
                    // If eWallet is null here, meaning the name has no QRIS and there is no
                    // virtual account, the redirect URL is sent as an empty string.
                    viewModel.sendEffect(
                        PersonalAccidentFormEffect.OpenGojekApp(
                            deeplinkRedirectUrl = paymentMembershipSummary.eWallet?.deeplinkRedirect ?: ""
                        )
                    )
                }
            }
            is ApiState.SuccessState.EmptyState -> {
                // An empty success only clears the loader and sends no effect.
                viewModel.setState {
                    it.copy(
                        isLoadingDialog = false,
                    )
                }
            }
            is ApiState.ErrorState -> {
                val resource = purchaseMembershipResult
                viewModel.setState {
                    it.copy(
                        isLoadingDialog = false,
                    )
                }
                // Only the exact message "invalid identity" marks the NIK field with the
                // already-exists error. The toast below is still shown for every error, including
                // this one.
                if (resource.errorMessage == "invalid identity") {
                    val nikState = viewModel.state.textFieldGroup
                    val errorMessage = viewModel.insuranceLabelResources.resourceProvider.getString(
                        R.string.insurance_member_sjk_form_nik_already_exist_error_message
                    )
                    // Only nikState changes, and the rest of the text field group is kept as it
                    // is.
                    val result = nikState.copy(
                        nikState = ConsentState.Error(errorMessage)
                    )

                    viewModel.setState {
                        it.copy(
                            textFieldGroup = result,
                        )
                    }
                }
                val toastMessage = viewModel.resourceProvider.getString(R.string.insurance_member_sjk_form_submit_error_message)
                viewModel.sendEffect(
                    PersonalAccidentFormEffect.ShowToast(
                        message = toastMessage
                    )
                )
            }
        }
    }

}
