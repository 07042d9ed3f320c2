/*
 * Holds a placeholder string and an empty configurable path segment match flag, with data-class
 * equality.
 */
package app.compare

data class CompareResult(val placeholderValue: String, val isEmptyConfigurablePathSegmentMatch: Boolean) {
}
