package app.refund

/** Where a refund's disbursement stands; the server's "ON-PROGRESS" is ONPROGRESS. */
enum class WalletDisbursementStatus {
    QUEUED,
    ONPROGRESS,
    DONE,
    VOID,
    UNKNOWN
}
