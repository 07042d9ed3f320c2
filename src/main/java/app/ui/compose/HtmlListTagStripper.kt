package app.ui.compose

import kotlin.jvm.internal.Lambda

/**
 * Strips `<li>` tags from HTML string and trims whitespace.
 */
object HtmlListTagStripper : Lambda<String>(1), (String) -> String {
  /**
   * Only an exact lowercase "<li>" is removed; "</li>" and tags with attributes stay.
   */
  override fun invoke(it: String) = it.replace("<li>", "").trim()
}
