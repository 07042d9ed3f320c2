package wallet.schedule

/** How often an auto top-up (elmelin) plan runs: weekly on a chosen day, or monthly on a date. */
enum class Interval {
    WEEKLY,
    MONTHLY,
}
