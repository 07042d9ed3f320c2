/*
 * Id and name pair for a category, with the id kept as a string.
 */
package app.campaign.model2

data class ViolationCategory(
    val id: String,
    val name: String
)
