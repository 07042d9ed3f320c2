package com.alvitec.android.commonandroid.ui.base.epoxy

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import app.core.ui.autodebit.databinding.ShimmerBinding
import app.prefetch.PrefetchViewPool
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Epoxy models that bind a ViewBinding: the holder finds the binding class from the model's type
// argument, or takes the binding that the prefetch pool already made for the model's id.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewBindingHolderTest {
    class ShimmerModel : ViewBindingEpoxyModelWithHolder<ShimmerBinding>() {
        var bound: ShimmerBinding? = null
        override fun getDefaultLayout() = com.alvitec.android.autodebitui.R.layout.shimmer
        override fun ShimmerBinding.bind() {
            bound = this
        }
    }

    private val context = RuntimeEnvironment.getApplication()
    private fun inflate() = LayoutInflater.from(context).inflate(com.alvitec.android.autodebitui.R.layout.shimmer, null)

    // Epoxy calls the protected bindView when it creates the holder's view.
    private fun ViewBindingHolder.bindViewAsEpoxy(view: View) {
        ViewBindingHolder::class.java.getDeclaredMethod("bindView", View::class.java)
            .apply { isAccessible = true }
            .invoke(this, view)
    }

    @Test
    fun modelBindsTheBindingMadeFromItsTypeArgument() {
        val view = inflate()
        val holder = ViewBindingHolder(ShimmerModel::class.java, null, 1L)
        holder.bindViewAsEpoxy(view)
        val model = ShimmerModel()
        model.bind(holder)
        assertSame(view, model.bound!!.root)
    }

    @Test
    fun prefetchedBindingIsUsedForTheSameId() {
        val pool = PrefetchViewPool(context)
        val prefetched = ShimmerBinding.bind(inflate())
        pool.bindingCache[7L] = prefetched
        val holder = ViewBindingHolder(ShimmerModel::class.java, pool, 7L)
        holder.bindViewAsEpoxy(inflate())
        val model = ShimmerModel()
        model.bind(holder)
        assertSame(prefetched, model.bound)
    }
}
