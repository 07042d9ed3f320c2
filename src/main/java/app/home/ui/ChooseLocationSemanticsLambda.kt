/*
 * Reusable semantics block that gives the choose-location select button one identical string as
 * both its test tag and its content description.
 */
package app.home.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ChooseLocationSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "choose-location-card-text-button-select"
        semantics.contentDescription = "choose-location-card-text-button-select"
    }
}
