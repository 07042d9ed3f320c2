/*
 * The active and inactive states carry the same eleven fields, each overriding EvsaZaDetail, so
 * code can read a schedule from either through that interface without telling them apart. The
 * three data objects carry nothing, and the program state pairs a page source with a ReportAction.
 */
package app.campaign.report

import app.schedule.ScheduleInterval
import com.alvitec.android.evsaza.api.states.EventSource
import com.alvitec.commonmodel.KtbsTime

/**
 * What the auto-donation status page shows: loading, nothing, a failed load, the programs to join,
 * or the user's schedule, running (active) or paused (inactive).
 */
sealed interface EvsaZaScreenState {
    data object Loading : EvsaZaScreenState
    data object Hidden : EvsaZaScreenState
    data object FailedConnection : EvsaZaScreenState

    /**
     * pageType records the EventSource the program list is shown for, and program holds its own
     * loading, list or error state, so this state can show while programs still load.
     */
    data class ProgramDisplayState(val pageType: EventSource, val program: ReportAction) : EvsaZaScreenState

    data class ActiveDisplayState(
        override val amount: Long,
        override val interval: ScheduleInterval,
        override val selectedTime: KtbsTime,
        override val category: String,
        override val categoryTitle: String,
        override val description: String,
        override val iconUrl: String,
        override val additionalInfo: String,
        override val isCustomizableTime: Boolean,
        override val frequencyLabel: String,
        override val statusDescription: String,
    ) : EvsaZaScreenState, EvsaZaDetail

    /**
     * An active and an inactive state with equal fields are never equal, since their types differ.
     */
    data class InactiveDisplayState(
        override val amount: Long,
        override val interval: ScheduleInterval,
        override val selectedTime: KtbsTime,
        override val category: String,
        override val categoryTitle: String,
        override val description: String,
        override val iconUrl: String,
        override val additionalInfo: String,
        override val isCustomizableTime: Boolean,
        override val frequencyLabel: String,
        override val statusDescription: String,
    ) : EvsaZaScreenState, EvsaZaDetail
}
