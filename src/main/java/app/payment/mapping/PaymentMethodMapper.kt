package app.payment.mapping

import com.alvitec.commonmodel.PaymentMethodType
import donation3.DonationValidator

fun PaymentMethodType.toPaymentGroup(): DonationValidator.MinimumDonation {
    // This when has no else branch, so a new PaymentMethodType value breaks compilation until it
    // is given a minimum here.
    return when (this) {
        PaymentMethodType.OVO,
        PaymentMethodType.DOKU_CREDIT_CARD,
        PaymentMethodType.BCA_VA, PaymentMethodType.BNI_VA, PaymentMethodType.BRI_VA, PaymentMethodType.PERMATA_VA,
        PaymentMethodType.GOPAY, PaymentMethodType.LINKAJA -> DonationValidator.MinimumDonation.Nominal1K

        PaymentMethodType.SHOPEEPAY, PaymentMethodType.DANA, PaymentMethodType.DOKU_WALLET -> DonationValidator.MinimumDonation.Nominal10K
    }
}
