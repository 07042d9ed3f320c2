/*
 * Success branch of InitiativeImpactsResult; next is nullable, unlike the other paged results
 * here.
 */
package app.campaign.model2

data class InitiativeImpactsResultSuccess(
    val impacts: List<InitiativeImpact>,
    val next: String?
) : InitiativeImpactsResult
