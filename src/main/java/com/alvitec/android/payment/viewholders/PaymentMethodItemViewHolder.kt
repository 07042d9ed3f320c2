/*
 * Epoxy list item that draws a regular payment method in the shared payment-method layout, using
 * the same grayscale-logo helpers as the insurance item. bind() sets the logo, selection tick and
 * title, then branches on isAbletoPayWith. A method that cannot be used shows its maintenance note
 * when isUnderMaintenance is set, and gets a grayscale logo, a lighter title and a disabled
 * container. A usable method hides the note and gets its normal styling back. A balance line
 * appears only for wallet methods with a non-empty balance string, and its colour also depends on
 * isAbletoPayWith. The click listener is attached on every bind, whatever the state.
 */
package com.alvitec.android.payment.viewholders

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.widget.ImageView
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.alvitec.android.payment.R
import com.alvitec.android.payment.databinding.ListItemPaymentMethodNewBinding
import com.alvitec.android.payment.paymentmethod.PaymentMethodListItem
import com.alvitec.commonmodel.PaymentMethodType
import com.alvitec.kbpl.R as KbplR
import view.extensions.loadImage

@Keep
@EpoxyModelClass
abstract class PaymentMethodItemViewHolder :
    ViewBindingEpoxyModelWithHolder<ListItemPaymentMethodNewBinding>() {

    companion object {
        /**
         * The alpha for the logo of a method that cannot be used; ENABLED_IMAGE_ALPHA restores
         * full opacity.
         */
        private const val DISABLED_IMAGE_ALPHA = 0.6f
        private const val ENABLED_IMAGE_ALPHA = 1f
    }

    @EpoxyAttribute
    lateinit var model: PaymentMethodListItem.RegularPaymentMethodDisplay

    @EpoxyAttribute
    lateinit var clickListener: View.OnClickListener

    override fun getDefaultLayout(): Int = R.layout.list_item_payment_method_new

    /**
     * Setting saturation to 0 turns the logo gray, and the lower alpha also dims it.
     */
    private fun ImageView.applyGrayscaleFilter() {
        val matrix = ColorMatrix()
        matrix.setSaturation(0f)
        val filter = ColorMatrixColorFilter(matrix)
        this.colorFilter = filter
        this.alpha = DISABLED_IMAGE_ALPHA
    }

    /**
     * Resets the filter and alpha set by applyGrayscaleFilter, so a row first bound as unusable
     * shows full colour when it is bound again.
     */
    private fun ImageView.clearFilter() {
        this.colorFilter = null
        this.alpha = ENABLED_IMAGE_ALPHA
    }

    /**
     * Every visible property is set on every call, so reusing the view for a different method
     * leaves no earlier state behind.
     */
    override fun ListItemPaymentMethodNewBinding.bind() {
        // Use imageViewLogo from ListItemPaymentMethodNewBinding
        imageViewLogo.contentDescription = model.name
        imageViewLogo.loadImage(model.logo)

        // Use imageViewSelected from ListItemPaymentMethodNewBinding
        imageViewSelected.contentDescription = model.name
        imageViewSelected.isVisible = model.isSelected

        // Use textTitle from ListItemPaymentMethodNewBinding
        textTitle.text = model.name

        // Example: isAbletoPayWith false with isUnderMaintenance true shows the maintenance note;
        // false with false shows a grayed, disabled row with no note.
        if (model.isAbletoPayWith == false) { // Explicit check against boolean
            textUnderMaintenance.isVisible = model.isUnderMaintenance
            imageViewLogo.applyGrayscaleFilter() // Apply grayscale and set alpha
            // The colour resource is resolved through the title's context before it is applied.
            textTitle.setTextColor(ContextCompat.getColor(textTitle.context, KbplR.color.colorOnSurfaceLighter))
            // Use constraintLayoutContainer from ListItemPaymentMethodNewBinding
            constraintLayoutContainer.isEnabled = false // Disable click
        } else {
            // Hide under maintenance when we are ableToPay
            textUnderMaintenance.isVisible = false
            imageViewLogo.clearFilter() // Clear filter and reset alpha
            textTitle.setTextColor(ContextCompat.getColor(textTitle.context, KbplR.color.colorOnSurface))
            // Use constraintLayoutContainer from ListItemPaymentMethodNewBinding
            constraintLayoutContainer.isEnabled = true // Enable click
        }

        // Balance text logic
        // Use textBalance from ListItemPaymentMethodNewBinding
        if (model.paymentMethodType == PaymentMethodType.WALLET && model.balance.isNotEmpty()) {
            // Example: a WALLET method whose balance is non-empty shows it formatted with the
            // balance_now string; an empty balance, or any other type, goes to the else branch.
            textBalance.isVisible = true
            textBalance.text = textBalance.context.getString(R.string.balance_now,model.balance)
            // Cerulean when the wallet can be used to pay and onyx when it cannot, in line with
            // the disabled styling above.
            val balanceColor = if (model.isAbletoPayWith) KbplR.color.kbpl_cerulean_50 else KbplR.color.kbpl_onyx
            textBalance.setTextColor(ContextCompat.getColor(textBalance.context, balanceColor))
        } else {
            // The line is hidden explicitly, so a reused row that last showed a wallet balance
            // does not keep showing it.
            textBalance.isVisible = false
        }

        // Use constraintLayoutContainer from ListItemPaymentMethodNewBinding
        constraintLayoutContainer.setOnClickListener(clickListener) // Set click listener
    }
}
