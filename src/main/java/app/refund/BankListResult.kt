package app.refund

/** The refund bank list: [BankListSuccess] or [BankListFailed]. */
sealed interface BankListResult
