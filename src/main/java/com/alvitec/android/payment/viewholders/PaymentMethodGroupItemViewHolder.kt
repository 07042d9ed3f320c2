/*
 * Epoxy list item for a group header in the payment-method list. Its only binding copies the group
 * name into the title text view, with no click handling or visibility changes.
 */
package com.alvitec.android.payment.viewholders

import androidx.annotation.Keep
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.alvitec.android.payment.R
import com.alvitec.android.payment.databinding.ListItemPaymentMethodGroupNewBinding
import com.alvitec.android.payment.paymentmethod.PaymentMethodListItem

@Keep
@EpoxyModelClass
abstract class PaymentMethodGroupItemViewHolder :
    ViewBindingEpoxyModelWithHolder<ListItemPaymentMethodGroupNewBinding>() {

    /**
     * Epoxy sets this before bind() is called.
     */
    @EpoxyAttribute
    lateinit var model: PaymentMethodListItem.GroupDisplay

    override fun getDefaultLayout(): Int = R.layout.list_item_payment_method_group_new

    override fun ListItemPaymentMethodGroupNewBinding.bind() {
        textViewPaymentMethodGroupTitle.text = model.groupName
    }
}
