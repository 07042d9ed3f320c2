/*
 * Semantics block that labels a label's shimmer node with one fixed string as test tag and content
 * description.
 */
package app.evsaza.ui6

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import kotlin.Unit
import kotlin.jvm.functions.Function1

object LabelShimmerSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Setting both properties lets tests find the node by tag and accessibility services read
        // the same text.
        semantics.testTag = "wallet-text-label-shimmer"
        semantics.contentDescription = "wallet-text-label-shimmer"
    }
}
