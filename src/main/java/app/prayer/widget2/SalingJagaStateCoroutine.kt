/*
 * Collects GetWidgetSalingJaga's flow with a null parameter, writing each emitted
 * SubscriptionState into state until the flow ends.
 */
package app.prayer.widget2

import androidx.compose.runtime.MutableState
import app.home.widgetstate.SubscriptionState
import app.usecase.GetWidgetSalingJaga

suspend fun produceSalingJagaState(
    state: MutableState<SubscriptionState>,
    salingJaga: GetWidgetSalingJaga,
) = salingJaga.executeSuspend(null).collect { state.value = it }
