package app.refund

import util.time.DayOfWeek2

/**
 * The user's auto top-up plan is set: its reference [id], when it runs, the payment method and
 * what each run charges.
 */
data class RefundOtpReady(
    val id: String,
    val schedule: Schedule,
    val paymentMethod: PaymentMethod,
    val payment: Payment,
) : RefundOtpState {
    /** [date] is the next run, as the server gives it. */
    data class Schedule(val frequency: Frequency, val date: String)

    sealed interface Frequency {
        data class Monthly(val date: Int) : Frequency
        data class Weekly(val day: DayOfWeek2) : Frequency
    }

    /** [feePercentage] is a fraction, 0.015 for 1.5%. */
    data class PaymentMethod(
        val name: String,
        val type: PaymentMethodKind,
        val feePercentage: Float,
        val logoUrl: String,
    )

    data class Payment(val amount: Long, val adminFee: Long, val total: Long)
}
