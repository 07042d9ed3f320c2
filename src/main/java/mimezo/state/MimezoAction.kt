package mimezo.state

import mimezo.AminStatus
import mimezo.MimezoSort

/**
 * Every action the mimezo screen handles. The object cases carry no data; the data-class cases
 * name their target item by mimezoId.
 */
sealed interface MimezoAction {
    object RefreshAction : MimezoAction
    object DismissAction : MimezoAction

    data class AminStatusSelected(val aminStatus: AminStatus) : MimezoAction
    data class DeleteMimezo(val mimezoId: String) : MimezoAction
    data class BlockMimezo(val mimezoId: String) : MimezoAction
    /**
     * isUserDoa is sent along with the id of the item whose options were opened.
     */
    data class MoreOptionSelected(val mimezoId: String, val isUserDoa: Boolean) : MimezoAction
    data class OptionSelected(val selectedOption: String, val mimezoId: String) : MimezoAction
    data class ReportMimezo(val mimezoId: String, val reportContent: String) : MimezoAction
    data class SeeReportedMimezo(val mimezoId: String) : MimezoAction
    data class SortSelected(val sort: MimezoSort) : MimezoAction
    object RetryAction : MimezoAction
    object BackAction : MimezoAction
    object CloseAction : MimezoAction
}
