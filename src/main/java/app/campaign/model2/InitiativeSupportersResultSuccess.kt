/*
 * Success variant of InitiativeSupportersResult: a supporter list plus a nullable next string.
 */
package app.campaign.model2

public data class InitiativeSupportersResultSuccess(
    public val supporters: List<InitiativeSupporter>,
    public val next: String?
) : InitiativeSupportersResult
