/*
 * Attaches a new ViewBindingLifecycleObserver to each non-null view lifecycle owner the fragment
 * emits, so that view's destruction clears the cached binding; null owners are ignored.
 */
package viewbinding

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

internal class ViewLifecycleOwnerObserver<T : ViewBinding>(private val property: FragmentViewBinding<T>) :
    Observer<LifecycleOwner?> {
    override fun onChanged(viewLifecycleOwner: LifecycleOwner?) {
        viewLifecycleOwner?.lifecycle?.addObserver(FragmentViewBinding.ViewBindingLifecycleObserver(property))
    }
}
