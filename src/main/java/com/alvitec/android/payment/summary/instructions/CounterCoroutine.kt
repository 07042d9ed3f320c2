/*
 * Runs a countdown of expiredTime and feeds each timer state to a CounterCollector, suspending
 * until the flow ends or its coroutine is cancelled.
 */
package com.alvitec.android.payment.summary.instructions

import app.payment.countdown.CountDownTimerFlow
import kotlinx.coroutines.flow.cancellable

internal suspend fun PaymentInstructionViewModel.counterCoroutine(expiredTime: Long) {
    countDownTimer.build(
        CountDownTimerFlow.Params(
            totalTime = expiredTime
        )
    ).cancellable().collect(CounterCollector(this))
}
