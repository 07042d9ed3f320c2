package pribenex

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.contentDescription

internal object HeaderSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        // Passes the same string to the test tag and the description, so change both together.
        semanticsPropertyReceiver.testTag = "streak-recovery-image-background-header"
        semanticsPropertyReceiver.contentDescription = "streak-recovery-image-background-header"
    }
}
