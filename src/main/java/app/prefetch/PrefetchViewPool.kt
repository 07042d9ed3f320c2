package app.prefetch

import Bc.a_2
import android.content.Context
import androidx.viewbinding.ViewBinding
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds prefetched bindings by item id. The map is concurrent so bindings may be stored from
 * several threads at once.
 */
class PrefetchViewPool(context: Context) {
    private val inflater = a_2(context)

    data class PrefetchItem(
        val layoutBindingResId: Int,
        val epoxyLayoutId: String,
        val epoxyModelClass: Class<*>
    )

    /**
     * id: Rv Item Id
     */
    val bindingCache = ConcurrentHashMap<Long, ViewBinding>()
}
