/*
 * Pairs a sort option's name with its description text.
 */
package app.campaign.model2

data class Sort(val name: String, val description: String)
