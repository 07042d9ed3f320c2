/*
 * Inflates a rounded card layout holding one text view and adds it as this FrameLayout's child.
 * Each setter forwards a color or text to the card or the text view through the binding.
 * setCardBackgroundColor accepts either a ColorStateList or a single color int.
 */
package com.alvitec.android.commonui.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.alvitec.android.commonui.R
import com.alvitec.android.commonui.databinding.TextviewRoundedBinding

class RoundedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * The view is added inside apply before bind runs, so the binding wraps a view that is already
     * attached.
     */
    private val binding: TextviewRoundedBinding = TextviewRoundedBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.textview_rounded, this, false)
            .apply {
                addView(this)
            }
    )

    fun setCardBackgroundColor(colorStateList: ColorStateList) {
        binding.cardviewContainer.setCardBackgroundColor(colorStateList)
    }

    fun setStrokeColor(colorInt: Int) {
        binding.cardviewContainer.setStrokeColor(colorInt)
    }

    /**
     * Accepts only a String, so callers cannot pass spans through this setter.
     */
    fun setText(text: String) {
        binding.textViewInfo.text = text
    }

    fun setTextColor(colorInt: Int) {
        binding.textViewInfo.setTextColor(colorInt)
    }

    fun setCardBackgroundColor(colorInt: Int) {
        binding.cardviewContainer.setCardBackgroundColor(colorInt)
    }
}
