/*
 * Tags the juz text's semantics, using one string as both content description and test tag.
 */
package quran.detail.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal val JuzTextSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "item-juz-text"
    testTag = "item-juz-text"
}
