package app.refund

/** A refund bank as the device cache keeps it: the same fields as [Bank]. */
typealias RefundBank = Bank
