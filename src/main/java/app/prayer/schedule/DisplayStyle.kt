package app.prayer.schedule

/**
 * FULL_COLOR keeps the icon unfiltered and uses prayerText; TINTED grays the icon (a passed prayer) with
 * black text.
 */
enum class DisplayStyle {
    FULL_COLOR,
    TINTED,
}
