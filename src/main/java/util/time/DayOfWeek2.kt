package util.time

/** The days of the week, Monday first. */
enum class DayOfWeek2 {
    Monday,
    Tuesday,
    Wednesday,
    Thursday,
    Friday,
    Saturday,
    Sunday,
}
