package pribenex

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.e
import androidx.compose.ui.semantics.g

internal object StartCardSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        // Passes the same string to e and g, so change both together.
        semanticsPropertyReceiver.e("streak-recovery-image-background-start-card")
        semanticsPropertyReceiver.g("streak-recovery-image-background-start-card")
    }
}
