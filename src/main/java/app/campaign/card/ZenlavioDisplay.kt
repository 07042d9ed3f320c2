/*
 * Carries the per-card values ZenlavioCard reads to choose its colour, height, label and badge.
 */
package app.campaign.card

data class ZenlavioDisplay(
    val id: String,
    val secondaryId: String,
    val name: String,
    val isVerified: Boolean,
    val image: String,
    val isFeatured: Boolean,
    val organizationStatus: String,
    val isFirstIndex: Boolean
)
