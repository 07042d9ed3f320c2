package app.main.checkout.deeplink

import app.deeplink.DeepLinkKind.Direct
import app.deeplink2.BaseRegistry
import com.alvitec.android.donation.donationstatus.DonationStatusActivity
import com.alvitec.android.payment.summary.instructions.PaymentInstructionActivity
import com.alvitec.android.payment.summary.payment.PaymentSummaryActivity
import com.alvitec.android.wallet.ui.elmelin.process.ElmeLinProcessActivity
import com.alvitec.android.wallet.ui.elmelin.success.ElmeLinSuccessActivity

/**
 * The deep-link routes of the checkout module (payment and wallet), tried in this order. The
 * payment return links `ktbs://<type>/summary/` carry the payment's values as query parameters
 * (`donation_id`, `payment_type`; insurance: `campaign-id`, `code`, `idempotency-key`). The tree
 * keeps the links it fires and its handlers but no template: the routes of handlers that no link
 * names are this build's.
 */
class CheckoutDeepLinkModuleRegistry : BaseRegistry(listOf(
    Direct("ktbs://donation/summary/", PaymentSummaryActivity.DeepLinkIntents::intentForDeepLinkDonationMethod),
    Direct("ktbs://zakat/summary/", PaymentSummaryActivity.DeepLinkIntents::intentForDeepLinkZakatMethod),
    Direct("ktbs://wakaf/summary/", PaymentSummaryActivity.DeepLinkIntents::intentForDeepLinkWakafMethod),
    Direct("ktbs://insurance/summary/", PaymentSummaryActivity.DeepLinkIntents::intentForDeepLinkInsuranceMethod),
    Direct("ktbs://payment-instruction/{donation_id}", PaymentInstructionActivity.DeepLinkIntents::intentForDeepLinkMethod),
    Direct("ktbs://topup-instruction") { c, _ -> PaymentInstructionActivity.DeepLinkIntents.intentForDeepLinkMethod2(c) },
    Direct("ktbs://donation-status/{campaign_id}", DonationStatusActivity.DeepLinkIntents::intentForDeepLinkMethod),
    Direct("ktbs://auto-top-up-gopay", ElmeLinProcessActivity.DeepLinkIntents::intentForHomeSegmentDeepLink),
    Direct("ktbs://elmelin-stopped") { c, _ -> ElmeLinSuccessActivity.DeepLinkIntents.intentForDeepLinkMethod(c) },
))
