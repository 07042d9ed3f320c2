package app.payment.mapping

import com.alvitec.commonmodel.PaymentMethodType
import donation3.DonationValidator

fun PaymentMethodType.toPaymentGroup(): DonationValidator.MinimumDonation {
    // The e-wallets listed with Nominal10K need at least 10K; every other method needs 1K.
    return when (this) {
        PaymentMethodType.OVO,
        PaymentMethodType.DOKU_CREDIT_CARD,
        PaymentMethodType.BCA_VA, PaymentMethodType.BNI_VA, PaymentMethodType.BRI_VA, PaymentMethodType.PERMATA_VA,
        PaymentMethodType.GOPAY, PaymentMethodType.LINKAJA -> DonationValidator.MinimumDonation.Nominal1K

        PaymentMethodType.SHOPEEPAY, PaymentMethodType.DANA, PaymentMethodType.DOKU_WALLET -> DonationValidator.MinimumDonation.Nominal10K

        else -> DonationValidator.MinimumDonation.Nominal1K
    }
}

/**
 * The same mapping for callers that pass the type as an argument.
 */
object PaymentMethodMapper {
    fun toPaymentGroup(type: PaymentMethodType): DonationValidator.MinimumDonation = type.toPaymentGroup()
}
