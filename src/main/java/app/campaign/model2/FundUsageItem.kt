/*
 * One labelled amount with a test id and an optional AsterixType marker.
 */
package app.campaign.model2

public data class FundUsageItem(
    public val label: String,
    public val value: Long,
    public val dataTestId: String,
    public val type: AsterixType?
)
