/*
 * A named filter paired with its description text, both non-null.
 */
package app.campaign.model2

public data class Filter(
    public val name: String,
    public val description: String
)
