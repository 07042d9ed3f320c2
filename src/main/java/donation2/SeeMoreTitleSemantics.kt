/*
 * Labels the non-clickable see-more title with a matching content description and test tag so
 * tests can locate it.
 */
package donation2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal val SeeMoreTitleSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "dua-see-more-title"
    testTag = "dua-see-more-title"
}
