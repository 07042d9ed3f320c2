package app.donation2

/**
 * The user's auto-donation status as the server reports it.
 */
data class EvsaZaStatus(val status: Status) {

    enum class Status {
        ACTIVE,
        FAILED_PAYMENT,
        INACTIVE,
        UNREGISTERED
    }
}
