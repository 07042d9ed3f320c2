/*
 * Assigns the semantics test tag also set by DateSelectorContainer's testTag modifier.
 */
package app.dateselector

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal val semanticsLambda: (SemanticsPropertyReceiver) -> Unit = {
    it.testTag = "date-selector-container"
}
