package util.priority

/**
 * Base class whose instances all rank at the [Severity.ERROR] level, so any two compare as equal.
 */
abstract class Prioritized : Comparable<Prioritized> {
    final override fun compareTo(other: Prioritized): Int {
        validate()
        val severity = Severity.ERROR
        other.validate()
        // Both sides are validated first, and the result is then always 0.
        return severity.compareTo(severity)
    }

    abstract fun validate()
}
