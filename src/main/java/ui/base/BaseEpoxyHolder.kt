/*
 * Epoxy holder that stores the bound item view. Subclasses declare child views as delegated
 * properties through bind or viewById, and each one is looked up on first read and then cached.
 * bindView must run before any such property is read.
 */
package ui.base

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import kotlin.reflect.KProperty

abstract class BaseEpoxyHolder : EpoxyHolder() {
    lateinit var view: View

    final override fun bindView(itemView: View) {
        view = itemView
    }

    /** Property delegate that computes its value on first access and caches it. */
    class ViewDelegate<out V>(private val initializer: (BaseEpoxyHolder, KProperty<*>) -> V) {
        object UninitializedValue

        /**
         * A sentinel marks the unset state instead of null, so the initializer runs at most once
         * per delegate even if it yields null.
         */
        private var value: Any? = UninitializedValue

        @Suppress("UNCHECKED_CAST")
        operator fun getValue(thisRef: BaseEpoxyHolder, property: KProperty<*>): V {
            if (value == UninitializedValue) value = initializer(thisRef, property)
            return value as V
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun <V : View> viewById(id: Int): ViewDelegate<V> = ViewDelegate(FindViewByIdFunction(id)) as ViewDelegate<V>

        fun <V : View> bind(id: Int): ViewDelegate<V> = viewById(id)
    }
}
