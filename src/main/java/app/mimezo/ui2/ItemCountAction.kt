/*
 * Callback that reports an item's current amin status to the view model as an AminChanged intent,
 * keyed by the item's id as a string.
 */
package app.mimezo.ui2

import mimezo.AminStatus
import com.alvitec.android.mimezo.model.MimezoDisplayItem

/** Callback that dispatches an amin-changed intent for the given item. */
internal class ItemCountAction(
    private val mimezoItem: MimezoDisplayItem,
    private val onEvent: (AllMimezoViewModel.Intent2) -> Unit
) : () -> Unit {

    override fun invoke() {
        // The status mirrors the current isAmen value rather than toggling it; for example, id 42
        // with isAmen true sends AminByUser("42").
        val aminStatus: AminStatus =
            if (mimezoItem.isAmen) {
                AminStatus.AminByUser("${mimezoItem.mimezoId}")
            } else {
                AminStatus.NotAminByUser("${mimezoItem.mimezoId}")
            }
        onEvent(AllMimezoViewModel.Intent2.AminChanged(aminStatus))
    }
}
