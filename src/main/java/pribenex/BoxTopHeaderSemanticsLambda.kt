package pribenex

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.e

internal object BoxTopHeaderSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        // This string alone lacks the streak-recovery prefix and has no g call.
        semanticsPropertyReceiver.e("box-top-header")
    }
}
