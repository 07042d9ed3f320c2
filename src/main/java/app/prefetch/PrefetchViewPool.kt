/*
 * Holds an async layout inflater and a thread-safe map of prefetched view bindings keyed by
 * RecyclerView item id.
 */
package app.prefetch

import async.layout.AsyncLayoutInflater
import android.content.Context
import androidx.viewbinding.ViewBinding
import java.util.concurrent.ConcurrentHashMap

class PrefetchViewPool(context: Context) {
    private val inflater = AsyncLayoutInflater(context)

    /**
     * Describes one prefetchable item; its model class is what the binding step uses to find the
     * bind method.
     */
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
