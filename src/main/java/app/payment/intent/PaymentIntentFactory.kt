/*
 * Builds the Intents that open each payment screen, as an implementation of the
 * payment.intents.PaymentIntentFactory interface. Some methods construct the Intent themselves and
 * put their arguments in extras under fixed string keys. The others hand their arguments to the
 * target activity's own createIntent, so those keys live in that activity. The receiving screen
 * has to read the same key that is written here. The Midtrans method is the only one that changes
 * its input, replacing the url in the param it receives.
 */
package app.payment.intent

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import ui.base.BaseVMComposeActivity
import com.alvitec.android.payment.api.model.InsurancePaymentSuccessParam
import com.alvitec.android.payment.api.model.LinkAjaWebIntentParam
import com.alvitec.android.payment.api.model.MidtransWebIntentParam
import com.alvitec.android.payment.api.model.PaymentInstructionParam
import com.alvitec.android.payment.api.model.PaymentMethodParam
import com.alvitec.android.payment.digitalwallet.DigitalWalletActivity
import com.alvitec.android.payment.gopay.GoPayLinkActivity
import com.alvitec.android.payment.paymentmethod.PaymentMethodListActivity
import com.alvitec.android.payment.success.insurance.InsurancePaymentSuccessActivity
import com.alvitec.android.payment.summary.instructions.PaymentInstructionActivity
import com.alvitec.android.payment.summary.payment.PaymentSummaryActivity
import com.alvitec.android.payment.summary.paymentguide.PaymentGuideActivity
import com.alvitec.android.payment.web.LinkAjaWebActivity
import com.alvitec.android.payment.web.MidtransWebActivity
import com.alvitec.commonmodel.CampaignType
import com.alvitec.commonmodel.DonationType
import com.alvitec.commonmodel.PaymentMethodType

class PaymentIntentFactory : payment.intents.PaymentIntentFactory {

    override fun createMidtransWebIntent(
        context: Context,
        snapToken: String,
        param: MidtransWebIntentParam
    ): Intent {
        // The snap token is appended as-is to the Snap redirection URL, so whatever url the caller
        // put in param is replaced.
        // The Snap host is the setting alvitec.web.midtrans (the API stand-in's address in runs and tests).
        val midtransToken =
            "${System.getProperty("alvitec.web.midtrans", "https://app.midtrans.com")}/snap/v3/redirection/$snapToken"
        // The rebuilt redirection address replaces url in the copied param, and that copy is what
        // goes into the extra.
        val intentParam = param.copy(url = midtransToken)

        val intent = Intent(context, MidtransWebActivity::class.java)
        // PaymentMethodListActivity uses the same key, BUNDLE_KEY_PARAM, so each target activity
        // must read it under that name.
        intent.putExtra("BUNDLE_KEY_PARAM", intentParam)

        return intent
    }

    override fun createPaymentInstructionIntent(
        context: Context,
        paymentInstructionParam: PaymentInstructionParam
    ): Intent {
        // The extra keys for this screen are chosen inside
        // PaymentInstructionActivity.createIntent.
        return PaymentInstructionActivity.createIntent(
            context,
            paymentInstructionParam
        )
    }

    override fun createPaymentMethodIntent(
        context: Context,
        param: PaymentMethodParam
    ): Intent {
        val intent = Intent(context, PaymentMethodListActivity::class.java)
        intent.putExtra("BUNDLE_KEY_PARAM", param)

        return intent
    }

    /**
     * The context is typed as BaseVMComposeActivity rather than Context, so only those activities
     * can call this.
     */
    override fun createInsurancePaymentSuccessIntent(
        context: BaseVMComposeActivity<*, *, *, *>,
        paymentSuccess: InsurancePaymentSuccessParam
    ): Intent {
        return InsurancePaymentSuccessActivity.createIntent(
            context,
            paymentSuccess
        )
    }

    override fun createHomeIntent(context: Context): Intent {
        // No extras or flags are set, so DigitalWalletActivity opens with its defaults.
        return Intent(
            context,
            DigitalWalletActivity::class.java
        )
    }

    override fun createRedirectIntent(
        context: BaseVMComposeActivity<*, *, *, *>,
        activationDeeplink: String
    ): Intent {
        // The deeplink goes under BUNDLE_ACTIVATION_DEEPLINK, a key that does not start with
        // BUNDLE_KEY like the others.
        return Intent(context, GoPayLinkActivity::class.java)
            .putExtra("BUNDLE_ACTIVATION_DEEPLINK", activationDeeplink)
    }

    override fun createDonationPaymentIntent(
        context: Context,
        donationId: Long,
        donationType: DonationType,
        paymentType: PaymentMethodType
    ): Intent {
        // The arguments are passed in a different order than this method receives them: type,
        // payment type, then id.
        return PaymentSummaryActivity.createIntent(
            context,
            donationType,
            paymentType,
            donationId
        )
    }

    override fun createCampaignDonationIntent(
        context: BaseVMComposeActivity<*, *, *, *>,
        donationType: DonationType,
        campaignType: CampaignType,
        donationId: String
    ): Intent {
        // The Parcelable casts select the Parcelable overload of putExtra, and each throws
        // ClassCastException at runtime if the enum value is not Parcelable. The donation id here
        // is a String, while createDonationPaymentIntent takes a Long.
        return Intent(context, PaymentGuideActivity::class.java)
            .putExtra("BUNDLE_KEY_DONATION_TYPE", donationType as Parcelable)
            .putExtra("BUNDLE_KEY_CAMPAIGN_TYPE", campaignType as Parcelable)
            .putExtra("BUNDLE_KEY_DONATION_ID", donationId)
    }

    override fun createLinkAjaWebIntent(
        context: Context,
        intentParam: LinkAjaWebIntentParam
    ): Intent {
        // LinkAja uses the key BUNDLE_KEY_INTENT_PARAM, not the BUNDLE_KEY_PARAM used by the
        // Midtrans and payment method screens.
        return Intent(context, LinkAjaWebActivity::class.java)
            .putExtra("BUNDLE_KEY_INTENT_PARAM", intentParam)
    }
}
