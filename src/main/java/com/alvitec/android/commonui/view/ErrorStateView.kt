/*
 * Shows an error panel whose layout is inflated asynchronously the first time the view is attached
 * to a window. Calls made before the layout is ready are buffered in pendingContent and
 * pendingImageResId; the inflation callback applies them once and then clears them. After that,
 * showError and setImageError write to the binding directly. The try-again button forwards clicks
 * to whichever listener is set at click time.
 */
package com.alvitec.android.commonui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import asyncinflater.KtbsAsyncLayoutInflater
import com.alvitec.android.commonui.R
import com.alvitec.android.commonui.databinding.ViewErrorStateBinding

class ErrorStateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var tryAgainListener: ErrorTryAgainListener? = null
    /**
     * Null until the inflation callback runs; each setter checks it to decide between writing now
     * and buffering.
     */
    private var binding: ViewErrorStateBinding? = null
    private var pendingContent: Content? = null
    private var pendingImageResId: Int? = null

    private val ktbsAsyncLayoutInflater by lazy { KtbsAsyncLayoutInflater(this) }

    interface ErrorTryAgainListener {
        fun onTryAgainClick()
    }

    /**
     * Makes the view visible at once, even though the text may only appear when inflation
     * finishes; the defaults come from string resources.
     */
    fun showError(
        title: String = resources.getString(R.string.error_state_title),
        message: String = resources.getString(R.string.error_state_message),
        buttonText: String = resources.getString(R.string.error_state_label_button_try_again)
    ) {
        visibility = VISIBLE

        binding?.apply {
            textErrorTitle?.text = title
            textErrorMessage?.text = message
            buttonTryAgain?.text = buttonText
        } ?: run {
            pendingContent = Content(title, message, buttonText)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without this check, detaching and reattaching after binding would inflate and add a
        // second layout.
        if (binding != null) return

        // Inflation runs until a layout is bound; removeAllViews drops any earlier inflated copy before
        // the new one is added.
        ktbsAsyncLayoutInflater.inflate(
            R.layout.view_error_state,
            this,
        ) { view ->
            removeAllViews()
            addView(view, LayoutParams.MATCH_PARENT)

            binding = ViewErrorStateBinding.bind(view).apply {
                pendingContent?.also {
                    textErrorTitle.text = it.title
                    textErrorMessage.text = it.message
                    buttonTryAgain.text = it.buttonText
                }
                pendingContent = null

                pendingImageResId?.also {
                    // Uses the same fixed pixel size as setImageError, so the image is sized alike
                    // whether it was set before or after inflation.
                    val width =510
                    val height = 332
                    imageViewError.layoutParams.width = width
                    imageViewError.layoutParams.height = height
                    imageViewError.setImageResource(it)
                }
                pendingImageResId = null
                buttonTryAgain.setOnClickListener {
                    tryAgainListener?.onTryAgainClick()
                }
            }
        }
    }

    fun setImageError(resId: Int) {
        binding?.apply {
            val width =510
            val height = 332
            imageViewError?.apply {
                layoutParams.width = width
                layoutParams.height = height
                setImageResource(resId)
            }
        } ?: run {
            // Only the last id set before inflation is kept.
            pendingImageResId = resId
        }
    }

    fun setOnClickTryAgainListener(onClickTryAgainListener: ErrorTryAgainListener) {
        tryAgainListener = onClickTryAgainListener
    }

    private data class Content(
        val title: String,
        val message: String,
        val buttonText: String
    )
}
