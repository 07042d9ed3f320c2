/*
 * Another data-free InitiativeGoodNewsResult case, distinct from InitiativeGoodNewsLoading.
 */
package app.campaign.model2

object InitiativeGoodNewsResultEmpty : InitiativeGoodNewsResult
