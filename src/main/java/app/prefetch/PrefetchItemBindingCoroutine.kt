/*
 * Turns an inflated view into a ViewBinding by reflection and caches it in the pool under the
 * item's id.
 */
package app.prefetch

import android.view.View
import androidx.viewbinding.ViewBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.getBindMethodFrom

class PrefetchItemBindingCoroutine(
    private val item: PrefetchViewPool.PrefetchItem,
    private val pool: PrefetchViewPool,
    private val itemId: Long
) {
    suspend operator fun invoke(result: View) {
        val bindingMethod = getBindMethodFrom(item.epoxyModelClass)
        // Called as a static method (null receiver) with the view as its only argument; a later
        // call with the same id replaces the cached binding.
        val binding = bindingMethod.invoke(null, result) as ViewBinding
        pool.bindingCache[itemId] = binding
    }
}
