package asyncinflater

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.asynclayoutinflater.view.AsyncLayoutInflater

/**
 * Inflates layouts off the main thread for [host] and hands each inflated view back on the main
 * thread.
 */
class KtbsAsyncLayoutInflater(private val host: View) {

    private val inflater by lazy { AsyncLayoutInflater(host.context) }

    fun inflate(@LayoutRes resId: Int, parent: ViewGroup?, onInflated: (View) -> Unit) {
        inflater.inflate(resId, parent) { view, _, _ -> onInflated(view) }
    }
}
