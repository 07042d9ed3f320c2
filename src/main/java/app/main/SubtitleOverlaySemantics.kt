/*
 * Semantics block that gives the subtitle overlay text a fixed test tag for lookup.
 */
package app.main

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal val subtitleOverlaySemantics = {
        semantics: SemanticsPropertyReceiver -> semantics.testTag = "text-subtitle-overlay"
} as SemanticsPropertyReceiver.() -> Unit
