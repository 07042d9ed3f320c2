package app.campaign.model2

public data class FundDetailConfigV2(
    public val operationalText: FundDetailConfig.Asterix,
    public val asterixText: FundDetailConfig
) {
    /**
     * An empty companion lets extension functions be declared on FundDetailConfigV2.Companion.
     */
    public companion object
}
