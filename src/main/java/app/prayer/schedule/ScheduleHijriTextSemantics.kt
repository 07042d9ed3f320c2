package app.prayer.schedule

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object ScheduleHijriTextSemantics : ((SemanticsPropertyReceiver) -> Unit) {

    /**
     * Both calls get the same string, so change them together.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        O0.w_2.e(semantics, "schedule-current-date-hijri-text")
        O0.w_2.g(semantics, "schedule-current-date-hijri-text")
    }
}
