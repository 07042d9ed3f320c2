package app.prayer.schedule

import O0.A_2
import O0.w_2

object ScheduleChevronRightSemantics : (A_2) -> Unit {
    override fun invoke(receiver: A_2) {
        // Both calls get the same literal; keep them identical when renaming.
        w_2.e(receiver, "schedule-current-date-chevron-right-icon")
        w_2.g(receiver, "schedule-current-date-chevron-right-icon")
    }
}
