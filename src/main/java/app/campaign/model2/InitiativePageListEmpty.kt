/*
 * Data-free case of InitiativeListResult, held as one shared object.
 */
package app.campaign.model2

object InitiativePageListEmpty : InitiativeListResult
