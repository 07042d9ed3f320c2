/*
 * Requests the SINGLE_HIGHLIGHTED_PRAY_TIME display from GetPrayTimeWidget and copies each emitted
 * PrayTimesState into state. The function suspends for as long as the flow keeps emitting.
 */
package app.prayer.widget2

import androidx.compose.runtime.MutableState
import app.usecase.GetPrayTimeWidget
import islamic.domain.display.PrayTimeRequest.PrayTimeRequestParams.PrayTimeType
import prayer.display2.PrayTimesState

suspend fun produceHighlightPrayDisplayState(
    state: MutableState<PrayTimesState>,
    getPrayTimeDisplay: GetPrayTimeWidget,
) = getPrayTimeDisplay.getDisplayPrayTime(
    GetPrayTimeWidget.DisplayParam(
        PrayTimeType.SINGLE_HIGHLIGHTED_PRAY_TIME
    )
).collect { state.value = it }
