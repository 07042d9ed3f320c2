/*
 * Adds an operational note shaped like one Asterix beside the three-level FundDetailConfig. Two
 * defaults compare equal because Plain is one shared object.
 */
package app.campaign.model2

public data class FundDetailConfigV2(
    public val operationalText: FundDetailConfig.Asterix,
    public val asterixText: FundDetailConfig
) {
    public companion object {
        /**
         * Empty texts with Plain throughout, as FundDetailConfig.createDefault() gives.
         */
        public fun createDefault(): FundDetailConfigV2 = FundDetailConfigV2(
            FundDetailConfig.Asterix("", FundDetailConfig.AsterixMore.Plain),
            FundDetailConfig.createDefault()
        )
    }
}
