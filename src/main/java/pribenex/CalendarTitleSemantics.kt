package pribenex

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import O0.w_2

object CalendarTitleSemantics : kotlin.jvm.internal.Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsReceiver: SemanticsPropertyReceiver) {
        // Both calls take the identical tag string, so a rename must change both.
        w_2.e(semanticsReceiver, "streak-recovery-text-calendar-title")
        w_2.g(semanticsReceiver, "streak-recovery-text-calendar-title")
    }
}
