/*
 * Groups fund usage items under one whole-number percentage; the list may be empty.
 */
package app.campaign.model2

public data class FundUsage(
    public val percentage: Int,
    public val items: List<FundUsageItem>
)
