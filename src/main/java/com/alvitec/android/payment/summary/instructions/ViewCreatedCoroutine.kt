/*
 * Collects the display events for the given parameter, with the upstream work moved to
 * ioDispatcher, and passes each event to a ViewStateCollector.
 */
package com.alvitec.android.payment.summary.instructions

import com.alvitec.android.payment.api.model.PaymentInstructionParam
import kotlinx.coroutines.flow.flowOn

internal suspend fun PaymentInstructionViewModel.viewCreatedCoroutine(paymentInstructionParam: PaymentInstructionParam) {
    getDisplayPaymentInstruction.execute(paymentInstructionParam).flowOn(ioDispatcher).collect(ViewStateCollector(this))
}
