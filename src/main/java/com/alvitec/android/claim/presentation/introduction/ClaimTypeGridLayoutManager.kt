/*
 * A two-column grid layout manager that turns off vertical scrolling, so the grid itself never
 * scrolls.
 */
package com.alvitec.android.claim.presentation.introduction

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class ClaimTypeGridLayoutManager(context: Context) : GridLayoutManager(context, 2) {

    override fun canScrollVertically(): Boolean = false

}
