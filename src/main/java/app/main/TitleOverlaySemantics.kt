/*
 * Same as the subtitle block, but sets the title overlay's test tag.
 */
package app.main

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal val titleOverlaySemantics = {
        semantics: SemanticsPropertyReceiver -> semantics.testTag = "text-title-overlay"
} as SemanticsPropertyReceiver.() -> Unit
