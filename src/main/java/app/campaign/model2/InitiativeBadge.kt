/*
 * A plain value record for one badge, with an integer id, a name, an image string and a
 * description.
 */
package app.campaign.model2

data class InitiativeBadge(val badgeId: Int, val name: String, val image: String, val description: String)
