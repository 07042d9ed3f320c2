/*
 * Models one item's report state as one of four: reported, not reported, report in progress with
 * its content, or report failed with an error message.
 */
package mimezo

sealed interface ReportStatus {
    val mimezoId: String

    /**
     * Both in-progress and failed states carry isPreviouslyReported alongside their operation
     * data.
     */
    data class ReportOperationInProgress(override val mimezoId: String, val reportContent: String, val isPreviouslyReported: Boolean) : ReportStatus
    data class ReportOperationFailed(override val mimezoId: String, val isPreviouslyReported: Boolean, val errorMessage: String) : ReportStatus
    data class NotReportedByUser(override val mimezoId: String) : ReportStatus
    data class ReportedByUser(override val mimezoId: String) : ReportStatus
}
