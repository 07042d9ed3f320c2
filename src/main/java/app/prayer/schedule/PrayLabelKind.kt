/*
 * Identifies which text resolveTimeText should pick from a highlighted prayer.
 */
package app.prayer.schedule

enum class PrayLabelKind {
    REMINDER,
    RELATIVE_TIME,
    MESSAGE
}
