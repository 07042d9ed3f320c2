/*
 * Epoxy list item that draws an insurance payment method in the shared payment-method layout.
 * bind() fills the logo, selection tick and title from the model, and always hides the balance and
 * maintenance lines, which insurance items do not use. It then branches on isDisable. A disabled
 * item gets a grayscale, dimmed logo, a lighter title colour and a disabled container. An enabled
 * item has its logo restored, gets the normal title colour and has the click listener attached.
 * The private extension helpers do the per-view styling, so both branches set the same properties.
 */
package com.alvitec.android.payment.viewholders

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.alvitec.android.payment.R
import com.alvitec.android.payment.databinding.ListItemPaymentMethodNewBinding
import com.alvitec.android.payment.paymentmethod.PaymentMethodListItem
import com.alvitec.kbpl.R as KbplR
import view.extensions.loadImage

@Keep
@EpoxyModelClass
abstract class InsurancePaymentMethodItemViewHolder :
    ViewBindingEpoxyModelWithHolder<ListItemPaymentMethodNewBinding>() {

    companion object {
        /**
         * The alpha for a disabled logo, used together with zero saturation; ENABLED_IMAGE_ALPHA
         * brings the logo back to full opacity.
         */
        private const val DISABLED_IMAGE_ALPHA = 0.6f
        private const val ENABLED_IMAGE_ALPHA = 1f
    }

    @EpoxyAttribute
    lateinit var model: PaymentMethodListItem.InsurancePaymentMethodDisplay

    @EpoxyAttribute
    lateinit var clickListener: View.OnClickListener

    override fun getDefaultLayout(): Int = R.layout.list_item_payment_method_new

    /**
     * A saturation of 0 removes all colour from the drawable and leaves only gray tones, and the
     * lower alpha dims it further.
     */
    private fun ImageView.applyGrayscaleFilter() {
        val matrix = ColorMatrix()
        matrix.setSaturation(0f)
        val filter = ColorMatrixColorFilter(matrix)
        this.colorFilter = filter
        this.alpha = DISABLED_IMAGE_ALPHA
    }

    /**
     * Undoes both properties set by applyGrayscaleFilter, so a view that last showed a disabled
     * item comes back in full colour.
     */
    private fun ImageView.clearFilter() {
        this.colorFilter = null
        this.alpha = ENABLED_IMAGE_ALPHA
    }

    /**
     * Resolves colorResId through the TextView's own context before applying it, because
     * setTextColor needs a colour value, not a resource id.
     */
    private fun TextView.applyColor(colorResId: Int) {
        this.setTextColor(ContextCompat.getColor(this.context, colorResId))
    }

    override fun ListItemPaymentMethodNewBinding.bind() {
        // Use imageViewLogo from ListItemPaymentMethodNewBinding
        imageViewLogo.contentDescription = model.name
        imageViewLogo.loadImage(model.logo)

        // Use imageViewSelected from ListItemPaymentMethodNewBinding
        imageViewSelected.contentDescription = model.name
        imageViewSelected.isVisible = model.isSelected

        // Use textTitle from ListItemPaymentMethodNewBinding
        textTitle.text = model.name

        // An insurance method has no balance or maintenance note: the shared layout's lines stay hidden
        textBalance.isVisible = false
        textUnderMaintenance.isVisible = false

        // Both branches set the logo filter, title colour and enabled state, so nothing from an
        // earlier bind of this view stays behind.
        if (model.isDisable) {
            imageViewLogo.applyGrayscaleFilter() // Apply grayscale and set alpha
            textTitle.applyColor(KbplR.color.colorOnSurfaceLighter)
            // Use constraintLayoutContainer from ListItemPaymentMethodNewBinding
            constraintLayoutContainer.isEnabled = false // Disable click
        } else {
            imageViewLogo.clearFilter() // Clear filter and reset alpha
            textTitle.applyColor(KbplR.color.colorOnSurface)
            // Use constraintLayoutContainer from ListItemPaymentMethodNewBinding
            constraintLayoutContainer.isEnabled = true // Enable click
            // The listener is attached only in the enabled branch; the disabled branch relies on
            // isEnabled being false to block clicks.
            constraintLayoutContainer.setOnClickListener(clickListener) // Set click listener
        }
    }
}
