package com.alvitec.kbpl.button

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec
import com.google.android.material.progressindicator.IndeterminateDrawable
import com.alvitec.kbpl.R

/**
 * The design system's button. While loading it shows a spinner in loadingColor instead of its
 * text and ignores clicks.
 */
class KbplButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {

    /** The listener that the screen set; clicks reach it unless the button is loading. */
    var clickListener: View.OnClickListener? = null

    /** True while loading: a click then does nothing. */
    var isClickDisabled: Boolean = false

    private val loadingColor: Int
    private var textBeforeLoading: CharSequence? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.KbplButton)
        loadingColor = a.getColor(R.styleable.KbplButton_loadingColor, currentTextColor)
        a.recycle()
        super.setOnClickListener { view ->
            if (!isClickDisabled) {
                clickListener?.onClick(view)
            }
        }
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        clickListener = l
    }

    fun setLoading(loading: Boolean) {
        if (loading == isClickDisabled) return
        isClickDisabled = loading
        if (loading) {
            textBeforeLoading = text
            text = ""
            icon = IndeterminateDrawable.createCircularDrawable(
                context, CircularProgressIndicatorSpec(context, null)
            )
            iconTint = ColorStateList.valueOf(loadingColor)
            iconGravity = ICON_GRAVITY_TEXT_START
        } else {
            icon = null
            text = textBeforeLoading
        }
    }
}
