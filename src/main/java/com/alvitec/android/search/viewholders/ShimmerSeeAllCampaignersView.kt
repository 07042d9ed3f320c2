/*
 * A placeholder view that inflates the zenlavio shimmer list layout into itself when built. Its
 * two-argument constructor lets it be declared in XML.
 */
package com.alvitec.android.search.viewholders

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.alvitec.android.search.R

class ShimmerSeeAllCampaignersView constructor(
  context: Context,
  attrs: AttributeSet?
) : FrameLayout(context, attrs) {

  init {
    LayoutInflater.from(context).inflate(R.layout.shimmer_zenlavio_list, this)
  }
}
