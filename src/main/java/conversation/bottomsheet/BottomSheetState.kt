/*
 * Holds the sheet's texts, its auto-cancel delay in milliseconds and a show flag. Null colors let
 * the view use theme colors.
 */
package conversation.bottomsheet

internal data class BottomSheetState(
    val messageText: String = "",
    val actionText: String = "",
    val duration: Long = 5000,
    val showBottomSheet: Boolean = false,
    val backgroundColor: Int? = null,
    val messageTextColor: Int? = null,
    val actionTextColor: Int? = null
)
