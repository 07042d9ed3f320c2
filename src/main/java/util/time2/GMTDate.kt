package util.time2

public data class GMTDate(
    val seconds: Int,
    val minutes: Int,
    val hours: Int,
    val dayOfWeek: DayOfWeek2,
    val dayOfMonth: Int,
    val dayOfYear: Int,
    val month: Month2,
    val year: Int,
    val timestamp: Long
) : Comparable<GMTDate> {
    /**
     * Ordering uses only the timestamp, while data-class equality compares every field.
     */
    override fun compareTo(other: GMTDate): Int {
        return timestamp.compareTo(other.timestamp)
    }

    private companion object {
        init {
            // Computes the epoch date once when the class is loaded.
            getGMTDate(0L)
        }
    }
}
