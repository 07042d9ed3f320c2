/*
 * Lets Epoxy models bind through a ViewBinding subtype: subclasses write bind and unbind as
 * extensions on their binding, and this base casts the holder's binding to that type and calls
 * them. When a prefetch pool is set, its binding cached under the model id supplies both view and
 * binding.
 */
package com.alvitec.android.commonandroid.ui.base.epoxy

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.annotation.Keep
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModelWithHolder
import app.prefetch.PrefetchViewPool

@Keep
abstract class ViewBindingEpoxyModelWithHolder<T : ViewBinding> : EpoxyModelWithHolder<ViewBindingHolder>() {

  /**
   * Read by buildView and createNewHolder, so set it before Epoxy builds the view; null means
   * normal inflation.
   */
  var prefetchViewPool: PrefetchViewPool? = null

  // Reuses the root of a prefetched binding when one is cached for this model id
  override fun buildView(parent: ViewGroup): View {
    return prefetchViewPool?.bindingCache?.get(id())?.root ?: super.buildView(parent)
  }

  abstract fun T.bind()

  open fun T.unbind() {
  }

  override fun createNewHolder(parent: ViewParent): ViewBindingHolder {
    return ViewBindingHolder(javaClass, prefetchViewPool, id())
  }

  override fun bind(holder: ViewBindingHolder) {
    val binding = holder.viewBinding as T
    binding.bind()
  }

  override fun unbind(holder: ViewBindingHolder) {
    val binding = holder.viewBinding as T
    binding.unbind()
  }
}
