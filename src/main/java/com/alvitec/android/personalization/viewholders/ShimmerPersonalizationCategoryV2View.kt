/*
 * Wraps the category shimmer placeholder layout in a FrameLayout, inflating it into itself on
 * construction so that XML can declare it.
 */
package com.alvitec.android.personalization.viewholders

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.alvitec.android.personalization.R

class ShimmerPersonalizationCategoryV2View(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.shimmer_personalization_category_v2, this)
    }
}
