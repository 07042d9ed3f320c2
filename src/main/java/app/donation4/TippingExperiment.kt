/*
 * Holds tipping experiment flags, an input toggle and a list of amount tiers.
 */
package app.donation4

data class TippingExperiment(
    val enableTipping0Percent: Boolean,
    val enableTipping5Percent: Boolean,
    val showInput: Boolean,
    val pickAmount: List<Amount>
) {
    companion object {
    }

    /**
     * Each tier pairs a maxDonation value with its own list of amount choices.
     */
    data class Amount(
        val maxDonation: Long,
        val amountChoice: List<Long>
    )
}
