/*
 * Creates a fragment's view binding on the first property read and caches it until the fragment's
 * view lifecycle is destroyed, when the cache is cleared so a later view gets a new binding. An
 * observer on the fragment's own lifecycle watches the view-owner LiveData through
 * ViewLifecycleOwnerObserver, which attaches a ViewBindingLifecycleObserver to each new view
 * lifecycle, and that observer clears the cache.
 */
package viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

class FragmentViewBinding<T : ViewBinding>(
    private val fragment: Fragment,
    private val factory: (View) -> T
) {
    /**
     * Set only by getValue and reset to null only by ViewBindingLifecycleObserver.onDestroy.
     */
    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            val observer = ViewLifecycleOwnerObserver(this@FragmentViewBinding)
            override fun onCreate(owner: LifecycleOwner) {
                // Registered here and again in onResume, and removed in onPause and onDestroy, so
                // view owners are watched between those calls.
                fragment.viewLifecycleOwnerLiveData.observeForever(observer)
            }
            override fun onStart(owner: LifecycleOwner) {}
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                fragment.viewLifecycleOwnerLiveData.observeForever(observer)
            }

            override fun onPause(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.removeObserver(observer)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.removeObserver(observer)
            }
        })
    }

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {

        // A cached binding is returned at once, with no lifecycle check.
        binding?.let { return it }

        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // Fails only when the view lifecycle is DESTROYED, because every other state is at least
        // INITIALIZED.
        require(lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            "Should not attempt to get bindings when Fragment view are destroyed."
        }

        // The binding is built from the fragment's current view and cached for later reads.
        val binding = factory(thisRef.requireView())
        this.binding = binding
        return binding
    }

    class ViewBindingLifecycleObserver<T : ViewBinding>(
        private val viewBinding: FragmentViewBinding<T>
    ) : DefaultLifecycleObserver {

        override fun onCreate(owner: LifecycleOwner) {
        }

        override fun onStart(owner: LifecycleOwner) {}
        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // Drops the binding when the view is destroyed, so the next getValue builds one from
            // the new view.
            viewBinding.binding = null
        }
    }
}
