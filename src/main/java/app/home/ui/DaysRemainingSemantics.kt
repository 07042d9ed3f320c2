package app.home.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object DaysRemainingSemantics : Function1<SemanticsPropertyReceiver, Unit> {

    /**
     * Fixed strings. Renaming the testTag breaks UI tests that find this label by tag.
     */
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.contentDescription = "text-days-remaining"
        semanticsPropertyReceiver.testTag = "daysRemainingLabel"
    }
}
