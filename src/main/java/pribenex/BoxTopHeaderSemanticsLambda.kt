package pribenex

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal object BoxTopHeaderSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        // This string alone lacks the streak-recovery prefix and sets no description.
        semanticsPropertyReceiver.testTag = "box-top-header"
    }
}
