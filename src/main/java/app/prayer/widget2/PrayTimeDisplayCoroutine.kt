/*
 * Requests the MULTIPLE_PRAY_TIME_A_DAY display from GetPrayTimeWidget and copies each emitted
 * PrayTimesState into state. The function suspends until the flow completes or is cancelled.
 */
package app.prayer.widget2

import androidx.compose.runtime.MutableState
import app.usecase.GetPrayTimeWidget
import islamic.domain.display.PrayTimeRequest.PrayTimeRequestParams.PrayTimeType
import prayer.display2.PrayTimesState

suspend fun producePrayTimeDisplayState(
    state: MutableState<PrayTimesState>,
    getPrayTimeDisplay: GetPrayTimeWidget,
) = getPrayTimeDisplay.getDisplayPrayTime(
    GetPrayTimeWidget.DisplayParam(
        PrayTimeType.MULTIPLE_PRAY_TIME_A_DAY
    )
).collect { state.value = it }
