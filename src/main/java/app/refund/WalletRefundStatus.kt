package app.refund

/**
 * A wallet refund's status as the server names it (hyphens read as underscores); any other value
 * is UNKNOWN.
 */
enum class WalletRefundStatus {
    UNKNOWN
}
