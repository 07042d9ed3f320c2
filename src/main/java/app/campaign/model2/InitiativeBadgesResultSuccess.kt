/*
 * A BadgesState variant that holds the list of InitiativeBadge entries.
 */
package app.campaign.model2

data class InitiativeBadgesResultSuccess(val badges: List<InitiativeBadge>) : BadgesState
