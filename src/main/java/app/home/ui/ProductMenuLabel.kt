/*
 * Builds "product - <title> - <index>"; for example, title Food with index 1 gives "product - Food
 * - 1".
 */
package app.home.ui

import app.home.MenuItem2
import kotlin.jvm.internal.Lambda

object ProductMenuLabel : Lambda<String>(2), Function2<Int, MenuItem2, String> {
    override fun invoke(
        i: Int,
        menu: MenuItem2,
    ): String = "product - " + menu.title + " - " + i
}
