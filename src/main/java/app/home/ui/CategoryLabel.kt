/*
 * Builds a label from the category id and the index; for example, id 7 with index 2 gives "7 - 2".
 */
package app.home.ui

import app.campaign.model2.Category2
import kotlin.jvm.internal.Lambda

object CategoryLabel : Lambda<String>(2), Function2<Int, Category2, String> {
    override operator fun invoke(
        i: Int,
        category: Category2,
    ): String = "${category.id} - $i"
}
