/*
 * Requests payment guide items for the given bank parameters through the view model's
 * getPaymentGuide use case.
 */
package payment.guide

import com.alvitec.android.payment.summary.paymentguide.PaymentGuideViewModel
import di.factories.GetBankByShortName

/**
 * The result is whatever executeCatching returns, passed back unchanged.
 */
internal suspend fun PaymentGuideViewModel.VirtualAccountItemsSuspend(displayItem: GetBankByShortName.BankParams) =
		getPaymentGuide.executeCatching(displayItem)
