/*
 * A GridLayoutManager built with the given span count whose g override always returns false, while
 * f keeps the GridLayoutManager behaviour.
 */
package com.alvitec.android.home.ui.viewholders

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

import app.client.core.home.ui.viewholder.HomeHorizontalProductViewHolder

class HomeHorizontalProductGridLayoutManager(viewHolder: HomeHorizontalProductViewHolder?, context: Context?, spanCount: Int) :
    GridLayoutManager(context, spanCount) {
    override fun g(): Boolean = false
}
