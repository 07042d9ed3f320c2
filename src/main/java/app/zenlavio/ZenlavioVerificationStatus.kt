package app.zenlavio

/**
 * Whether the campaign organiser is verified; server text that names no constant reads as
 * UNKNOWN.
 */
enum class ZenlavioVerificationStatus {
    VERIFIED,
    UNKNOWN,
}
