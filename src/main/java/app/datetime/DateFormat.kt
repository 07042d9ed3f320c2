package app.datetime

/** The date patterns the app shows and reads, for [DateFormatter]. */
enum class DateFormat(val pattern: String) {
    DATE_ONLY("dd MMMM yyyy"),
    DATE_TIME("dd MMMM yyyy, HH:mm"),
    DAYNAME_DATE("EEEE, dd MMMM yyyy"),
    MONTH_YEAR("MMMM yyyy"),
    YEAR_MONTH_DAY_DASH("yyyy-MM-dd"),
    YEAR_MONTH_DAY_TIME("yyyy-MM-dd HH:mm:ss"),
}

typealias DateFormat2 = DateFormat
