package app.refund

/** What cancelling a refund gave: [RefundOtpIdleState] or [CancelRefundFailed]. */
interface CancelRefundResult
