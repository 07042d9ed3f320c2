/*
 * Another data-free InitiativeImpactsResult case, distinct from InitiativeImpactsLoading.
 */
package app.campaign.model2

object InitiativeImpactsResultEmpty : InitiativeImpactsResult
