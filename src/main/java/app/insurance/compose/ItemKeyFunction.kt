/*
 * Key function for the terms list: ignores the index and uses each entry's id as the row key.
 */
package app.insurance.compose

import kotlin.jvm.internal.Lambda
import app.insurance.display.DisplayTermAndCondition

object ItemKeyFunction : Lambda<Any>(2), Function2<Int, DisplayTermAndCondition, Any> {
    override fun invoke(index: Int, entry: DisplayTermAndCondition): Any {
        val item = entry
        return item.id
    }
}
