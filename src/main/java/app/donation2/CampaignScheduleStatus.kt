package app.donation2

/**
 * Whether a program already has an active schedule of the user, and which one.
 */
sealed interface CampaignScheduleStatus {

    data class ActiveSchedule(val scheduleId: Int) : CampaignScheduleStatus

    data object NoActiveSchedule : CampaignScheduleStatus
}
