/*
 * Success branch of InitiativeListResult, carrying the initiatives as a list with no paging
 * cursor.
 */
package app.campaign.model2

data class InitiativeListResultSuccess(
    val initiatives: List<Initiative>
) : InitiativeListResult
