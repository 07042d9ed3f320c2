/*
 * Finds a child of the holder's bound view by id. If the child is absent, it throws an
 * IllegalStateException that names the property.
 */
package ui.base

import android.view.View
import kotlin.reflect.KProperty

class FindViewByIdFunction(private val viewId: Int) :
    (BaseEpoxyHolder, KProperty<*>) -> View {

    override fun invoke(holder: BaseEpoxyHolder, prop: KProperty<*>): View {
        return holder.view.findViewById<View>(viewId) ?: error(
            "View ID $viewId for '${prop.name}' not found."
        )
    }
}
