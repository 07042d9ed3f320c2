/*
 * Data-free case of InitiativeGoodNewsResult, held as one shared object.
 */
package app.campaign.model2

object InitiativeGoodNewsLoading : InitiativeGoodNewsResult
