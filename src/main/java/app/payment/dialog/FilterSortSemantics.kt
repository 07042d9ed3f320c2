/*
 * Semantics block that gives the dialog a fixed test tag, so UI tests can find it.
 */
package app.payment.dialog

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal val FilterSortSemantics: (SemanticsPropertyReceiver) -> Unit = {
    it.testTag = "filter sort dialog"
}
