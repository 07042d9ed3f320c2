package app.topup

/** A top-up's status as the server names it (hyphens read as underscores); any other value is UNKNOWN. */
enum class TopUpStatus {
    PENDING,
    UNKNOWN
}
