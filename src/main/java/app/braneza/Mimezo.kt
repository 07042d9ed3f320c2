/*
 * Holds one dua entry as an immutable value with its author, campaign, text, creation time, flags
 * and counter.
 */
package app.braneza

data class Mimezo(
    val id: Int,
    val avatar: String,
    val fullName: String,
    val secondaryId: String,
    val campaignId: Int,
    val campaignTitle: String,
    val dua: String,
    val created: Long,
    val isMyDua: Boolean,
    val isAmen: Boolean,
    val isAnonymous: Boolean,
    val isHidden: Boolean,
    val duaCounter: Int,
    val doIReportIt: Boolean,
)
