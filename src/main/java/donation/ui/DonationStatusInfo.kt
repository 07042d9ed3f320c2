/*
 * Sealed set of four status-info variants: a payment-instruction singleton and three wrappers,
 * each holding one string.
 */
package donation.ui

sealed interface DonationStatusInfo {
    data object PaymentInstruction : DonationStatusInfo
    data class Label(val donationStatus: String) : DonationStatusInfo
    data class Expired(val expire: String) : DonationStatusInfo
    data class ExpiredLabel(val labelExpired: String) : DonationStatusInfo
}
