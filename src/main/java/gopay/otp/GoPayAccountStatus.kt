package gopay.otp

/** The state of a GoPay account link as the server reports it; see [parse]. */
enum class GoPayAccountStatus {
    ACTIVE,
    PENDING,
    INACTIVE,
    EXPIRED;

    companion object {
        /** Matches the server's status by name in any letter case; an unknown or missing one is EXPIRED. */
        fun parse(value: String?): GoPayAccountStatus =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: EXPIRED
    }
}
