/*
 * Failed carries no data, and Success wraps the resulting DismissSection.
 */
package app.home

sealed interface DismissSectionResult {
  data object Failed : DismissSectionResult
  data class Success(val dismissSection: DismissSection) : DismissSectionResult
}
