package schedule

import evsaza.usecase.CancelScheduleUseCase
import evsaza.usecase.ClearSchedulesUseCase
import evsaza.usecase.GetScheduleListUseCase
import evsaza.usecase.GetScheduleOptionsUseCase

/** The schedule use cases that the campaign graph (app.campaign.di.CampaignComponent) reads. */
interface ScheduleDependencies {
    val scheduleOptions: GetScheduleOptionsUseCase
    val scheduleList: GetScheduleListUseCase
    val cancelSchedule: CancelScheduleUseCase
    val clearSchedules: ClearSchedulesUseCase
}
