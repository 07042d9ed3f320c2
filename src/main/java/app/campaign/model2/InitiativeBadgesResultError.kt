/*
 * The error variant of BadgesState, which pairs an integer error code with a message.
 */
package app.campaign.model2

data class InitiativeBadgesResultError(val errorCode: Int, val errorMessage: String) : BadgesState
