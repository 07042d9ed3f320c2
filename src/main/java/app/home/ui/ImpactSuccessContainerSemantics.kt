/*
 * Sets the test tag and the accessibility description that locate and announce the impact success
 * container.
 */
package app.home.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ImpactSuccessContainerSemantics: (SemanticsPropertyReceiver) -> Unit
{
	override fun invoke(receiver: SemanticsPropertyReceiver)
	{
		receiver.testTag = "container"
		receiver.contentDescription = "impact success section - container"
	}
}
