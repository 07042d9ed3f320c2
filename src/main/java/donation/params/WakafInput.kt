/*
 * Wakaf form input whose fields default to empty or zero, copied field by field into
 * CreateDonationFragmentParam.Wakaf.
 */
package donation.params

data class WakafInput(
    val typeLabel: String = "",
    val minAmount: Long = 0,
    val fullName: String = "",
    val email: String = "",
    val phoneNumber: String = "",
    val onBehalfOf: String = "",
)
