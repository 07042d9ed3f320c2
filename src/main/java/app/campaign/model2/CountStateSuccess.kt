/*
 * Count case of InitiativeCountResult; this count is a Long, while FundraiserCountSuccess holds an
 * Int.
 */
package app.campaign.model2

data class CountStateSuccess(val count: Long) : InitiativeCountResult
