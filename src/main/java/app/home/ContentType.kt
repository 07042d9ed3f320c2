package app.home

/**
 * The kind of a home section's content. The server's type matches a name here once its dashes
 * are underscores; no code reads any kind but UNKNOWN, the fallback.
 */
enum class ContentType {
    UNKNOWN,
}
