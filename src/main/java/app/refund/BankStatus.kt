package app.refund

/**
 * A bank's refund status as the server names it (hyphens read as underscores); any other value is
 * UNKNOWN.
 */
enum class BankStatus {
    UNKNOWN
}
