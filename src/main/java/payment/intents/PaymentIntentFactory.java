/*
 * A contract for building the Intents that open payment-related screens: Midtrans and LinkAja web
 * pages, payment instructions, payment-method choice, insurance success, home, redirects and the
 * two donation flows. Every parameter and every returned Intent is marked non-null. The caller
 * starts the returned Intent.
 */
package payment.intents;

import android.content.Context;
import android.content.Intent;

import com.alvitec.android.payment.api.model.InsurancePaymentSuccessParam;
import com.alvitec.android.payment.api.model.LinkAjaWebIntentParam;
import com.alvitec.android.payment.api.model.MidtransWebIntentParam;
import com.alvitec.android.payment.api.model.PaymentInstructionParam;
import com.alvitec.android.payment.api.model.PaymentMethodParam;
import com.alvitec.commonmodel.CampaignType;
import com.alvitec.commonmodel.DonationType;
import com.alvitec.commonmodel.PaymentMethodType;

import ui.base.BaseVMComposeActivity;

import org.jetbrains.annotations.NotNull;

public interface PaymentIntentFactory {
    @NotNull
    Intent createMidtransWebIntent(@NotNull Context context, @NotNull String redirectUrl, @NotNull MidtransWebIntentParam param);

    @NotNull
    Intent createPaymentInstructionIntent(@NotNull Context context, @NotNull PaymentInstructionParam param);

    @NotNull
    Intent createPaymentMethodIntent(@NotNull Context context, @NotNull PaymentMethodParam param);

    /**
     * This method, createRedirectIntent and createCampaignDonationIntent take a
     * BaseVMComposeActivity rather than any Context. They can therefore only be called from such
     * an activity.
     */
    @NotNull
    Intent createInsurancePaymentSuccessIntent(@NotNull BaseVMComposeActivity context, @NotNull InsurancePaymentSuccessParam param);

    @NotNull
    Intent createHomeIntent(@NotNull Context context);

    @NotNull
    Intent createRedirectIntent(@NotNull BaseVMComposeActivity activity, @NotNull String redirectUrl);

    /**
     * Identifies the donation by a numeric id. createCampaignDonationIntent instead takes a string
     * campaign id plus a campaign type.
     */
    @NotNull
    Intent createDonationPaymentIntent(@NotNull Context context, long donationId, @NotNull DonationType donationType, @NotNull PaymentMethodType paymentMethodType);

    @NotNull
    Intent createCampaignDonationIntent(@NotNull BaseVMComposeActivity activity, @NotNull DonationType donationType, @NotNull CampaignType campaignType, @NotNull String campaignId);

    @NotNull
    Intent createLinkAjaWebIntent(@NotNull Context context, @NotNull LinkAjaWebIntentParam param);
}
