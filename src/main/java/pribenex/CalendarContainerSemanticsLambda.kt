package pribenex

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.e
import androidx.compose.ui.semantics.g

internal object CalendarContainerSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        // Passes the same string to e and g, so change both together.
        semanticsPropertyReceiver.e("column-streak-recovery-calendar-container")
        semanticsPropertyReceiver.g("column-streak-recovery-calendar-container")
    }
}
