/*
 * Loads one schedule's detail together with the current campaign and turns the outcome into a
 * state update on the view model. The campaign is fetched first and on every call, whatever the
 * detail outcome. A data result builds a display time and applies ScheduleDetailSuccessUpdate. An
 * error or empty result applies ScheduleDetailFailureUpdate. Any other result leaves the state
 * untouched.
 */
package com.alvitec.android.evsaza.my.detail

import androidx.lifecycle.viewModelScope
import com.alvitec.android.evsaza.R
import kotlinx.coroutines.launch

internal class LoadScheduleDetailCoroutine(
    private val viewModel: MyEvsaZaDetailViewModel,
    private val scheduleId: Int
) {
    suspend operator fun invoke() {
        val campaign = viewModel.campaignUseCase.execute()

        when (val response = viewModel.scheduleDetail.execute(scheduleId.toString())) {
            is Resource.SuccessState.DataState -> {
                val data = response.data
                // For the "SEDEKAH_SUBUH" target a fixed resource text replaces the formatted
                // runTime, and either form then gets the time-zone suffix appended after a space.
                val runTimeText = if (data.evsaZaTarget != "SEDEKAH_SUBUH") {
                    data.runTime.formatted()
                } else {
                    viewModel.resources.resourceProvider.getString(R.string.sedekah_subuh_display_time)
                }
                val displayRunTime =
                    "$runTimeText ${viewModel.resources.resourceProvider.getString(R.string.time_wib_no_param)}"
                viewModel.setState(ScheduleDetailSuccessUpdate(data, viewModel, scheduleId, displayRunTime, campaign))

                // Tracking runs in its own coroutine on the view model scope, so invoke returns
                // without waiting for it.
                viewModel.viewModelScope.launch {
                    viewModel.trackMyEvsaZa()
                }
            }
            is Resource.ErrorState, is Resource.SuccessState.EmptyState -> {
                viewModel.setState(ScheduleDetailFailureUpdate(scheduleId))
            }
            else -> {
            }
        }
    }
}
