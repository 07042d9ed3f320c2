package app.zenlavio

/**
 * The kind of campaign organiser; server text that names no constant reads as UNKNOWN.
 */
enum class ZenlavioType {
    ORGANIZATION,
    CORPORATE,
    UNKNOWN,
}
