/*
 * Stateless singleton case of BadgesState; match it with is or by identity.
 */
package app.campaign.model2

object BadgesStateNone : BadgesState
