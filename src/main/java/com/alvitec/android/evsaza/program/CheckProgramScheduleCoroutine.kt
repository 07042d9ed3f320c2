/*
 * Looks up a program's schedule on the view model's IO dispatcher, then turns the result into a
 * navigation effect. An active schedule opens the detail view for its scheduleId. No active
 * schedule opens activation with program type and a daily interval.
 */
package com.alvitec.android.evsaza.program

import com.alvitec.android.evsaza.api.data.ActivateEvsaZaParam
import com.alvitec.commonmodel.evsaza.EvsaZaType
import app.schedule.ScheduleInterval
import kotlinx.coroutines.withContext
import program.CodeProgram
import app.donation2.CampaignScheduleStatus

internal suspend fun checkProgramSchedule(programId: Int, viewModel: EvsaZaProgramListViewModel) {
    // Negative ids, such as -1, skip the lookup and send no effect.
    if (programId > -1) {
        val status = withContext(viewModel.ioDispatcher) {
            viewModel.adRepository.fetchSchedule(programId)
        }

        // Statuses other than these two send nothing.
        if (status is CampaignScheduleStatus.ActiveSchedule) {
            viewModel.sendEffect(EvsaZaProgramListViewModel.Effect.GoToScheduleDetail(status.scheduleId))
        } else if (status == CampaignScheduleStatus.NoActiveSchedule) {
            viewModel.sendEffect(
                EvsaZaProgramListViewModel.Effect.GoToActivateAd(
                    ActivateEvsaZaParam.ActivateSchedule(
                        programId.toString(),
                        "",
                        EvsaZaType.PROGRAM,
                        false,
                        ScheduleInterval.DAILY,
                        CodeProgram.UNKNOWN
                    )
                )
            )
        }
    }
}
