/*
 * Data-free case of NorviRa, the result type of getInitiativeById.
 */
package app.campaign.model2

object InitiativeEmpty : NorviRa
