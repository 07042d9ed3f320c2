package mimezo

/**
 * Every state carries mimezoId, so any state can be matched back to its item.
 */
sealed interface AminStatus {
    val mimezoId: String

    data class AminByUser(override val mimezoId: String) : AminStatus
    data class NotAminByUser(override val mimezoId: String) : AminStatus
    data class OperationIsInProgress(override val mimezoId: String, val markAsAmin: Boolean): AminStatus
    data class OperationIsFailed(override val mimezoId: String, val isPreviouslyAmin: Boolean): AminStatus
}
