/*
 * Tags the load-more container's semantics, using one string as both its content description and
 * test tag.
 */
package quran.detail.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal val LoadMoreSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "container-item-load-more"
    testTag = "container-item-load-more"
}
