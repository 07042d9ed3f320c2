/*
 * Collects GetWidgetEvsaZa's flow with a null parameter, writing each emitted RegistrationStatus
 * into state until the flow ends.
 */
package app.prayer.widget2

import androidx.compose.runtime.MutableState
import app.home.widgetstate.RegistrationStatus
import app.usecase.GetWidgetEvsaZa

suspend fun produceEvsaZaState(
    state: MutableState<RegistrationStatus>,
    getEvsaZa: GetWidgetEvsaZa
) = getEvsaZa.executeSuspend(null).collect { state.value = it }
