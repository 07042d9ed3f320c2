/*
 * Effects consumed by PersonalAccidentFormActivity.handleEffect, which has one branch for each of
 * the six cases: closing the form, a toast, the payment method screen, the payment instruction
 * screen, the terms detail screen, and opening a redirect URL.
 */
package com.alvitec.android.insurance.personalaccident.form

import com.alvitec.android.insurance.personalaccident.terms.model.TermAndConditionDetailParam
import com.alvitec.android.insurance.service.domain.model.PaymentSummaryMembership

sealed interface PersonalAccidentFormEffect {
    data class ShowToast(val message: String) : PersonalAccidentFormEffect
    data object BackToPreviousPage : PersonalAccidentFormEffect

    data class OpenPaymentMethod(val selectedPaymentMethodId: String) : PersonalAccidentFormEffect
    data class OpenPaymentInstruction(
        val paymentSummaryMembership: PaymentSummaryMembership
    ) : PersonalAccidentFormEffect

    data class OpenTermAndConditionDetail(
        val param: TermAndConditionDetailParam
    ) : PersonalAccidentFormEffect

    data class OpenGojekApp(
        val deeplinkRedirectUrl: String
    ) : PersonalAccidentFormEffect
}
