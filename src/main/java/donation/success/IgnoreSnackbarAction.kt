/*
 * Predicate over ModalBottomSheetValue that answers false for every value.
 */
package donation.success

import androidx.compose.material.ModalBottomSheetValue

object IgnoreSnackbarAction : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(it: ModalBottomSheetValue) = false
}
