/*
 * Sets the semantics test tag "seeMoreText" and a content description, so UI tests and
 * accessibility services can find the impact success see-more text.
 */
package app.home.ui

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import kotlin.jvm.internal.Lambda

object SeeMoreSemantics : Lambda<Unit>(1), Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
        receiver.testTag = "seeMoreText"
        receiver.contentDescription = "impact success section - see more text"
    }
}
