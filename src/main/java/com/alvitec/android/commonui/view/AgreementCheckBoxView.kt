/*
 * Wraps an inflated checkbox card layout in a FrameLayout and restyles it whenever the checkbox
 * toggles. Checking applies the checked background and the secondary stroke color. Unchecking
 * applies the unchecked background and a white stroke. The inflated views are public fields, so
 * callers set title, description and image on them directly. An optional OnCheckListener can be
 * registered at any time.
 */
package com.alvitec.android.commonui.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.alvitec.android.commonui.R
import com.alvitec.android.commonui.databinding.ViewAgreementCheckboxBinding

class AgreementCheckBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    var checkbox: CheckBox
    var constraintLayout: ConstraintLayout
    var imageView: ImageView
    var textViewDescription: TextView
    var textViewTitle: TextView
    var cardView: MaterialCardView

    /**
     * The checked branch calls this only once setOnCheckListener has been called, and skips it
     * before then. Unchecking never notifies the listener.
     */
    private lateinit var onCheckListener: OnCheckListener

    init {
        // Inflates with attachToRoot false, so the next line adds the view explicitly as this
        // frame's child.
        val view = LayoutInflater.from(context).inflate(R.layout.view_agreement_checkbox, this, false)
        addView(view)
        // Binding throws when a required view is missing from the layout
        val binding = ViewAgreementCheckboxBinding.bind(view)
        cardView = binding.cardView
        checkbox = binding.checkbox
        constraintLayout = binding.constraintLayout
        imageView = binding.imageView
        textViewDescription = binding.textViewDescription
        textViewTitle = binding.textViewTitle
        // The listener sees only user or code toggles made after init; the initial unchecked state
        // never runs this branch, so the starting background comes from the layout.
        checkbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                constraintLayout.background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_bg_checkbox_checked
                    )
                cardView.strokeColor = ContextCompat.getColor(context, R.color.secondary)
                // The isInitialized check keeps a check made before a listener exists from
                // throwing UninitializedPropertyAccessException.
                if (::onCheckListener.isInitialized) onCheckListener.onCheck()
            } else {
                constraintLayout.background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_bg_checkbox_unchecked
                    )
                cardView.strokeColor = ContextCompat.getColor(context, R.color.white)
            }
        }
        // Lets ClickableSpans set in the description respond to taps.
        textViewDescription.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Sends the color to the card instead of the FrameLayout, so the color follows the card's
     * shape while the outer frame's background stays unchanged.
     */
    override fun setBackgroundColor(color: Int) {
        cardView.setCardBackgroundColor(color)
    }

    /**
     * Replaces any earlier listener; a check that happened before this call is not replayed.
     */
    fun setOnCheckListener(onCheckListener: OnCheckListener) {
        this.onCheckListener = onCheckListener
    }

    interface OnCheckListener {
        fun onCheck()
    }
}
