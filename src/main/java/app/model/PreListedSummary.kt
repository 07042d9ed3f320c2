/*
 * Summary record tied to a campaign id, with an image, text and title, and timestamps kept as
 * strings.
 */
package app.model

data class PreListedSummary(
    val campaignId: Long,
    val zenlavioName: String,
    val createdAt: String,
    val summaryImage: String,
    val summaryText: String,
    val summaryTitle: String,
    val updatedAt: String
)
