/*
 * Collects GetWidgetBalance's flow with a null parameter, writing each emitted WalletBalanceState
 * into state. The function suspends until the flow completes or is cancelled.
 */
package app.prayer.widget2

import androidx.compose.runtime.MutableState
import app.home.widgetstate.WalletBalanceState
import app.usecase.GetWidgetBalance

suspend fun produceWalletState(
    state: MutableState<WalletBalanceState>,
    getWalletBalance: GetWidgetBalance,
) = getWalletBalance.executeSuspend(null).collect { state.value = it }
