/*
 * Builds a badge from its XML attributes. The label, an optional background color and an optional
 * start icon are read once, at construction. The end icon is always hidden.
 */
package com.alvitec.kbpl.badge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.alvitec.kbpl.R
import com.alvitec.kbpl.databinding.KbplBadgeBinding

/** A rounded label with an optional start icon; a tap calls onBadgeClickListener. */
class KbplBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = KbplBadgeBinding.inflate(LayoutInflater.from(context), this, true)

    var onBadgeClickListener: () -> Unit = {}

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.KbplBadge)
        binding.badgeText.text = a.getString(R.styleable.KbplBadge_badgeLabel)
        if (a.hasValue(R.styleable.KbplBadge_badgeBackgroundColor)) {
            // The fallback of 0 is never used, because this line runs only when the attribute is
            // set.
            binding.root.setCardBackgroundColor(a.getColor(R.styleable.KbplBadge_badgeBackgroundColor, 0))
        }
        val icon = a.getDrawable(R.styleable.KbplBadge_badgeStartIconSrc)
        binding.badgeStartIcon.setImageDrawable(icon)
        binding.badgeStartIcon.isVisible = icon != null
        binding.badgeEndIcon.isVisible = false
        // Recycling comes after every attribute read, because the TypedArray must not be used once
        // it is recycled.
        a.recycle()
        // The listener reads the property when the click happens, so assigning
        // onBadgeClickListener later takes effect without registering anything again.
        binding.root.setOnClickListener { onBadgeClickListener.invoke() }
    }
}
