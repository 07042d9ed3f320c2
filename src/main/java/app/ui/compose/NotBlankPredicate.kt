package app.ui.compose

import kotlin.jvm.internal.Lambda

/**
 * Predicate that is true for strings that are not blank.
 */
object NotBlankPredicate : Lambda<Boolean>(1), (String) -> Boolean {
  /**
   * Empty and whitespace-only strings give false.
   */
  override operator fun invoke(it: String) = !it.isBlank()
}
