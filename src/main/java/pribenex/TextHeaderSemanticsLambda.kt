package pribenex

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.contentDescription

internal object TextHeaderSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        // Passes the same string to the test tag and the description; keep them equal.
        semanticsPropertyReceiver.testTag = "streak-recovery-text-header"
        semanticsPropertyReceiver.contentDescription = "streak-recovery-text-header"
    }
}
