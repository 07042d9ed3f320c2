/*
 * A FrameLayout that inflates view_empty_section as its only child and exposes the resulting view
 * binding so callers can reach the inflated views.
 */
package com.alvitec.android.home.ui.viewholders

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import app.client.core.home.databinding.ViewEmptySectionBinding

import com.alvitec.android.home.R

class EmptySectionView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding = ViewEmptySectionBinding.bind(
        LayoutInflater.from(context)
            .inflate(R.layout.view_empty_section, this, false)
            .also(::addView)
    )
}
