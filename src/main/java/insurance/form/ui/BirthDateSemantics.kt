/*
 * Gives the birth date field a fixed accessibility description and an identical test tag, applied
 * through Modifier.semantics.
 */
package insurance.form.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object BirthDateSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "personal-data-birth-of-date-text-field"
        semantics.testTag = "personal-data-birth-of-date-text-field"
    }
}
