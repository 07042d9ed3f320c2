package quran.detail.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * One placeholder ayah row of the loading skeleton; description and test tag are the same string.
 */
internal val AyahSkeletonItemSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "ayah-skeleton-item"
    testTag = "ayah-skeleton-item"
}
