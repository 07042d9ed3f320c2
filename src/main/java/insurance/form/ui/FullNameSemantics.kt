/*
 * Gives the full-name field a fixed accessibility description and an identical test tag, applied
 * through Modifier.semantics.
 */
package insurance.form.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object FullNameSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "personal-data-full-name-text-field"
        semantics.testTag = "personal-data-full-name-text-field"
    }
}
