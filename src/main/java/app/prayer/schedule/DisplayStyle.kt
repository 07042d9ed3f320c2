package app.prayer.schedule

/**
 * FULL_COLOR grays the icon and uses prayerText; TINTED keeps the icon unfiltered with black text.
 */
enum class DisplayStyle {
    FULL_COLOR,
    TINTED,
}
