/*
 * Data-free case of InitiativeImpactsResult, held as one shared object.
 */
package app.campaign.model2

object InitiativeImpactsLoading : InitiativeImpactsResult
