package source

/**
 * Where the Islamic corner landing was opened from; it travels as a Serializable extra under
 * "BUNDLE_KEY_FROM".
 */
enum class IslamicLandingSource {
    IN_APP,
    OUT_APP,
    WIDGET,
}
