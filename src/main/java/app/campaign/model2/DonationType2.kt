/*
 * Defines the closed set of donation kinds, so callers can match on it exhaustively with when. Two
 * kinds carry no data and three carry display settings. Only Wakaf adds certificate, amount and
 * wakaf-type details.
 */
package app.campaign.model2

import com.alvitec.commonmodel.WakafType

sealed interface DonationType2 {

    data object Regular : DonationType2 {
        override fun toString(): String {
            return "Regular"
        }
    }

    data object ManyBeneficiaries : DonationType2 {
        override fun toString(): String {
            return "ManyBeneficiaries"
        }
    }

    /**
     * The only kind that carries a minimum amount and certificate fields.
     */
    data class Wakaf(
        val showTotalDonation: Boolean,
        val promptText: String,
        val type: String,
        val minAmount: Long,
        val sampleOfCertificate: String,
        val beneficiary: String,
        val qrDestinationUrl: String,
        val templateOfCertificate: String,
        val wakafType: WakafType
    ) : DonationType2

    data class Insurance(
        val showTotalDonation: Boolean,
        val promptText: String
    ) : DonationType2

    data class PoolOfFund(
        val showTotalDonation: Boolean,
        val promptText: String
    ) : DonationType2

}
