package mimezo

/**
 * aminStatus and reportStatus each carry their own mimezoId; nothing here forces either to equal
 * id.
 */
data class MimezoItem(
    val id: String,
    val avatarUrl: String,
    val fullName: String,
    val display: Display,
    val secondaryId: String,
    val campaignId: String,
    val campaignTitle: String,
    val dua: String,
    val created: Long,
    val isMyDua: Boolean,
    val isHidden: Boolean,
    val aminStatus: AminStatus,
    val isAnonymous: Boolean,
    val amenCounter: Int,
    val reportStatus: ReportStatus
) {
    data class Display(
        val name: String,
        val createdTime: String
    )
}
