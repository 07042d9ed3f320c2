package pribenex

import O0.A_2
import O0.w_2

object CalendarTitleSemantics : ip.s_2(1), (A_2) -> Unit {
    override fun invoke(semanticsReceiver: A_2) {
        // Both calls take the identical tag string, so a rename must change both.
        w_2.e(semanticsReceiver, "streak-recovery-text-calendar-title")
        w_2.g(semanticsReceiver, "streak-recovery-text-calendar-title")
    }
}
