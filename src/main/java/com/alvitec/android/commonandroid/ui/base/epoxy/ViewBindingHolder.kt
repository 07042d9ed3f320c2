/*
 * Holds one Epoxy item's ViewBinding, taken from the prefetch cache by id when present, else made
 * by a bind method resolved from the model class.
 */
package com.alvitec.android.commonandroid.ui.base.epoxy

import android.view.View
import androidx.annotation.Keep
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyHolder
import app.prefetch.PrefetchViewPool
import java.lang.reflect.Method

@Keep
class ViewBindingHolder(
  private val epoxyModelClass: Class<*>,
  private val prefetchViewPool: PrefetchViewPool? = null,
  private val id: Long
) : EpoxyHolder() {

  /**
   * Set in bindView; lateinit, so reading it before then throws.
   */
  internal lateinit var viewBinding: ViewBinding

  /**
   * Lazy, so a cache hit never triggers the lookup.
   */
  private val bindingMethod: Method by lazy {
    getBindMethodFrom(epoxyModelClass)
  }

  // Prefers a prefetched binding, otherwise binds the view through the binding class's static bind(View)
  override fun bindView(itemView: View) {
    viewBinding = prefetchViewPool?.bindingCache?.get(id)
      ?: bindingMethod.invoke(
        null,
        itemView
      ) as ViewBinding
  }
}
