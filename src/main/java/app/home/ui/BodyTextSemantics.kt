/*
 * Sets the semantics test tag "bodyText" and a content description, so UI tests and accessibility
 * services can find the impact success body text.
 */
package app.home.ui

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import kotlin.jvm.internal.Lambda

object BodyTextSemantics : Lambda<Unit>(1), Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
        receiver.testTag = "bodyText"
        receiver.contentDescription = "impact success section - body text"
    }
}
