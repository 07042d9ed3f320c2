/*
 * Inflates a fixed error-section layout into itself at construction and keeps no reference to it,
 * so this class offers no way to change its contents afterwards.
 */
package com.alvitec.android.commonui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.alvitec.android.commonui.databinding.ViewErrorSectionBinding

class ErrorSectionView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    init {
        ViewErrorSectionBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
