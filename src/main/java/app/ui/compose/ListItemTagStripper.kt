/*
 * Removes every <li> tag from an item string, then strips its common indentation.
 */
package app.ui.compose

object ListItemTagStripper : (String) -> String {
    override fun invoke(it: String): String {
        return it.replace("<li>", "").trimIndent()
    }
}
