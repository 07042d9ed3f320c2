/*
 * Shows an empty-state panel with an image, a title, a description and two buttons, inflated once
 * when the view is built. Both buttons forward clicks to the same try-again listener, so a
 * listener cannot tell which one was pressed. Each setter writes one piece of the bound layout and
 * can be called in any order after construction.
 */
package com.alvitec.android.commonui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.alvitec.android.commonui.R
import com.alvitec.android.commonui.databinding.ViewEmptyStateBinding
import extensions.setVisible

class EmptyStateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = ViewEmptyStateBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Read when a click happens, so assigning it after init still takes effect; while it is null
     * the buttons do nothing.
     */
    var tryAgainListener: OnTryAgainClickListener? = null

    interface OnTryAgainClickListener {
        fun onTryAgainClick()
    }

    init {
        binding.materialButtonEmptyStatePrimaryButton.setOnClickListener {
            tryAgainListener?.onTryAgainClick()
        }
        binding.materialButtonEmptyStateSecondaryButton.setOnClickListener {
            tryAgainListener?.onTryAgainClick()
        }
    }

    /**
     * Passing null for a content description clears any earlier value on that view.
     */
    fun setContent(
        title: String,
        desc: String,
        titleContentDescription: String?,
        descContentDescription: String?,
        imageContentDescription: String?
    ) {
        binding.textViewEmptyTitle.text = title
        binding.textViewEmptyDesc.text = desc
        binding.textViewEmptyTitle.contentDescription = titleContentDescription
        binding.textViewEmptyDesc.contentDescription = descContentDescription
        binding.imageEmpty.contentDescription = imageContentDescription
    }

    /**
     * Only the true case changes anything; false leaves the button's current colors as they are
     * and does not restore the layout's own colors.
     */
    fun setButtonActionBackground(isBlue: Boolean) {
        binding.materialButtonEmptyStateSecondaryButton.apply {
            if (isBlue) {
                setBackgroundColor(ContextCompat.getColor(context, R.color.cerulean_50))
                setTextColor(ContextCompat.getColor(context, R.color.white))
            }
        }
    }

    /**
     * Changes only the text; the content description set by setContent stays as it was.
     */
    fun setDescriptionText(description: String) {
        binding.textViewEmptyDesc.text = description
    }

    fun setImageViewEmptyState(resId: Int) {
        binding.imageEmpty.setImageResource(resId)
    }

    /**
     * Has the same effect as assigning tryAgainListener directly.
     */
    fun setOnClickTryAgainListener(onClickActionListener: OnTryAgainClickListener) {
        tryAgainListener = onClickActionListener
    }

    fun setPrimaryButtonVisibility(show: Boolean) {
        binding.materialButtonEmptyStatePrimaryButton.setVisible(show)
    }

    fun setPrimaryButtonText(text: String) {
        binding.materialButtonEmptyStatePrimaryButton.text = text
    }

    fun setSecondaryButtonText(text: String) {
        binding.materialButtonEmptyStateSecondaryButton.text = text
    }

    fun setTitleText(title: String) {
        binding.textViewEmptyTitle.text = title
    }

    fun setSecondaryButtonVisibility(show: Boolean) {
        binding.materialButtonEmptyStateSecondaryButton.setVisible(show)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
