/*
 * Describes a home section with its display text, its active flag and its dismissal state.
 */
package app.home

data class DismissSection(
  val sectionId: String,
  val sectionType: String,
  val sectionName: String,
  val sectionTitle: String,
  val sectionSubtitle: String,
  val sectionActive: Boolean,
  val isDismissed: Boolean,
  val lastTimeDismissed: String
)
