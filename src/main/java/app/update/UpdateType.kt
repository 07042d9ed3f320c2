package app.update

/**
 * The kind of a campaign update; the server's type text, with hyphens read as underscores, names
 * the constant, and anything else is UNKNOWN.
 */
enum class UpdateType {
    NEWS,
    UPDATE,
    DISBURSEMENT,
    UNKNOWN,
}
