/*
 * A shareable predicate over ModalBottomSheetValue that rejects every value. INSTANCE holds one
 * reusable copy.
 */
package app.wallet.withdraw

import androidx.compose.material.ModalBottomSheetValue

class AlwaysFalseFilter : (ModalBottomSheetValue) -> Boolean {
        override fun invoke(it: ModalBottomSheetValue) = false

        companion object {
            val INSTANCE = AlwaysFalseFilter()
        }
}
