/*
 * Inflates layout resources on a background coroutine and delivers each view to a callback on the
 * main thread. All work runs in one scope built from a SupervisorJob, Dispatchers.Default and an
 * exception handler that swallows every error. That shared job is cancelled when the context's
 * Lifecycle reaches ON_DESTROY, or when the given view detaches from its window; cancelling it
 * cancels pending inflations and their callbacks. Views are built by a private LayoutInflater
 * subclass that resolves short tag names against fixed package prefixes, and a failed background
 * inflate is retried on the main thread.
 */
package async.layout

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AsyncLayoutInflater : LifecycleEventObserver {
    private val scope: CoroutineScope
    private val job: Job
    private val context: Context
    /**
     * Lazy, so the inflater is created on the first inflate call, off the main thread, after the
     * constructor has set context.
     */
    private val inflaterDelegate = lazy { PrefixedLayoutInflater(context) }

    constructor(context: Context) {
        val job = SupervisorJob()
        // Uncaught failures from inflation or the callback are dropped silently. SupervisorJob
        // keeps one failed inflation from cancelling the others.
        val handler = CoroutineExceptionHandler { _, _ -> }
        this.scope = CoroutineScope(job + Dispatchers.Default + handler)
        this.job = job
        this.context = context
        // Only a LifecycleOwner context gets automatic cancellation; for any other context the job
        // stays active.
        val lifecycle = if (context is LifecycleOwner) context.lifecycle else null
        if (lifecycle != null) {
            lifecycle.addObserver(this)
        } else {
            Log.d(
                "KtbsAsyncLayoutInflater",
                "Current context does not seem to have a Lifecycle, make sure to call `cancel()` in your onDestroy or other appropriate lifecycle callback."
            )
        }
    }

    constructor(view: View) {
        val job = SupervisorJob()
        val handler = CoroutineExceptionHandler { _, _ -> }
        this.scope = CoroutineScope(job + Dispatchers.Default + handler)
        this.job = job
        this.context = view.context

        // An unattached view cancels the job at once, so no inflation from this instance ever runs
        // its callback.
        if (!view.isAttachedToWindow) {
            job.cancel()
        } else {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                // Runs on the first detach only, since the listener removes itself before
                // cancelling.
                override fun onViewDetachedFromWindow(v: View) {
                    view.removeOnAttachStateChangeListener(this)
                    job.cancel()
                }
            })
        }
    }

    /**
     * Inflates on the calling coroutine's thread; when that fails, inflation is retried on the main thread.
     */
    private suspend fun inflateAsync(@LayoutRes resId: Int, root: ViewGroup?): View {
        return try {
            inflaterDelegate.value.inflate(resId, root, false)
        } catch (ex: RuntimeException) {
            Log.e("KtbsAsyncLayoutInflater", "The background thread failed to inflate. Inflation falls back to the main thread. Error message=${ex.message}")
            withContext(Dispatchers.Main) {
                inflaterDelegate.value.inflate(resId, root, false)
            }
        }
    }

    /**
     * Inflates [resId] with [root] as parent, without attaching it, and passes the view to [callback] on the main thread.
     */
    fun inflate(@LayoutRes resId: Int, root: ViewGroup?, callback: suspend (View) -> Unit) {
        try {
            scope.launch {
                val view = inflateAsync(resId, root)
                // If the job is cancelled after inflation finishes, the switch to the main thread
                // is cancelled and the callback does not run.
                withContext(Dispatchers.Main) { callback(view) }
            }
        } catch (_: RuntimeException) {
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // ON_DESTROY cancels the shared job and every inflation still running under it.
            job.cancel(null)
            job.cancel()
        }
    }

    private class PrefixedLayoutInflater(context: Context) : LayoutInflater(context) {

        init {
            if (context is AppCompatActivity) {
                val delegate = context.delegate
                // The activity's delegate then gets the first chance to create each tag, before
                // onCreateView is reached.
                if (delegate is LayoutInflater.Factory2) {
                    factory2 = delegate
                }
            }
        }

        /**
         * Clones get the same prefix lookup, and the init block runs again for the new context.
         */
        override fun cloneInContext(newContext: Context): LayoutInflater = PrefixedLayoutInflater(newContext)

        @Suppress("RestrictedApi")
        override fun onCreateView(name: String, attrs: AttributeSet): View {
            // For the tag "TextView", android.widget.TextView is tried first. A
            // ClassNotFoundException moves on to the next prefix, and if none match,
            // super.onCreateView gets the name.
            classPrefixes.forEach { prefix ->
                try {
                    val view = createView(name, prefix, attrs)
                    if (view != null) return view
                } catch (_: ClassNotFoundException) {
                }
            }

            return super.onCreateView(name, attrs)
        }

        companion object {
            /**
             * Supports inflating XML Views without specifying the full package paths.
             */
            val classPrefixes = arrayOf("android.widget.", "android.webkit.", "android.app.")
        }
    }
}
