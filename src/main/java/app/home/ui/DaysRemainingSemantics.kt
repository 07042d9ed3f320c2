/*
 * Two semantics blocks for the days-remaining badge: one gives the text both a content description
 * and a test tag, the other sets only a test tag.
 */
package app.home.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/** Tags the days-remaining text inside the badge. */
object DaysRemainingTextSemantics : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.contentDescription = "text-days-remaining"
        semanticsPropertyReceiver.testTag = "daysRemainingLabel"
    }
}

/**
 * Sets no content description, so tests can find this node only by its test tag, unlike
 * DaysRemainingTextSemantics.
 */
internal object DaysRemainingSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "card-rounded-days-remaining"
    }
}
