/*
 * Models a plan's repeat interval as weekly or monthly, each giving a type string and a numeric
 * date.
 */
package app.elmelin

import util.time.DayOfWeek2

sealed interface ElmeLinInterval {
    val type: String
    val date: Int

    data class Weekly(
        val selectedDay: DayOfWeek2,
    ) : ElmeLinInterval {
        override val type: String
            get() = "WEEK"

        /**
         * Counts days from Sunday as zero, so Wednesday gives 3 and Saturday gives 6.
         */
        override val date: Int
            get() = when (selectedDay) {
                DayOfWeek2.Sunday -> 0
                DayOfWeek2.Monday -> 1
                DayOfWeek2.Tuesday -> 2
                DayOfWeek2.Wednesday -> 3
                DayOfWeek2.Thursday -> 4
                DayOfWeek2.Friday -> 5
                DayOfWeek2.Saturday -> 6
            }
    }

    data class Monthly(
        val selectedDate: Int,
    ) : ElmeLinInterval {
        override val type: String
            get() = "MONTH"
        /**
         * Passes the chosen day of the month through unchanged, so 15 gives 15.
         */
        override val date: Int
            get() = selectedDate
    }
}
