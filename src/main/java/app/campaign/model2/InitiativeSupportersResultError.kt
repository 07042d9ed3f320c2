/*
 * Error variant of InitiativeSupportersResult with a numeric code and message.
 */
package app.campaign.model2

public data class InitiativeSupportersResultError(
    public val errorCode: Int,
    public val errorMessage: String
) : InitiativeSupportersResult
