/*
 * Checks that fragmentViewBinding follows the fragment's view lifecycle. The page's binding root
 * is whatever view it is handed, and every onCreateView returns a fresh FrameLayout. Comparing
 * identities before and after a back-stack round trip shows whether the binding was rebuilt for
 * the new view.
 */
package viewbinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FragmentViewBindingTest {
    class Page : Fragment() {
        /**
         * The binding's root is the very view passed in, so assertSame can compare it with
         * requireView().
         */
        val binding by fragmentViewBinding { view -> ViewBinding { view } }
        /**
         * A new FrameLayout on each call, so the recreated view is a different object from the
         * first.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = FrameLayout(inflater.context)
    }

    // Back from the back stack, the page's binding is that of its new view, not of the destroyed one.
    @Test
    fun bindingFollowsTheRecreatedView() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = Page()
        val fragments = activity.supportFragmentManager
        // commitNow creates the page's view synchronously, so the first check can read it at once.
        fragments.beginTransaction().add(android.R.id.content, page).commitNow()
        assertSame(page.requireView(), page.binding.root)
        // Replacing with a back-stack entry destroys the page's view but keeps the fragment;
        // commit is asynchronous, so executePendingTransactions runs it.
        fragments.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
        fragments.executePendingTransactions()
        // Popping calls onCreateView again; a binding cached from the first view would fail the
        // assertSame that follows.
        fragments.popBackStackImmediate()
        assertSame(page.requireView(), page.binding.root)
    }
}
