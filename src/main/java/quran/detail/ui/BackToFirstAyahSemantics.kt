/*
 * Tags the back-to-first-ayah icon's semantics, using one string as both its content description
 * and test tag.
 */
package quran.detail.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal val BackToFirstAyahSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "back-to-first-ayah-icon"
    testTag = "back-to-first-ayah-icon"
}
