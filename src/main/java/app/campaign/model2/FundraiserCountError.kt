/*
 * Error variant of FundraiserCountResult holding just a message text.
 */
package app.campaign.model2

public data class FundraiserCountError(
    public val errorMessage: String
) : FundraiserCountResult
