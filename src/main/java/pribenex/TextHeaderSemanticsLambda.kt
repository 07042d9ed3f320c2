package pribenex

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.e
import androidx.compose.ui.semantics.g

internal object TextHeaderSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        // Passes the same string to e and g; keep them equal.
        semanticsPropertyReceiver.e("streak-recovery-text-header")
        semanticsPropertyReceiver.g("streak-recovery-text-header")
    }
}
