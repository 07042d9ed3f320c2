/*
 * Renders the wallet row of the account list from walletSectionModel.type, which has three cases.
 * Failed shows its message in cerulean, and Balance shows the amount in greyish brown. Empty hides
 * the amount and shows a shimmering placeholder instead. Two parallel when blocks handle the
 * amount text and the shimmer, so in each case exactly one of the two views is visible. Row taps
 * go to onWalletClick, which unbind detaches.
 */
package com.alvitec.android.account.account.viewholders

import android.content.Context
import androidx.annotation.Keep
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.alvitec.android.account.R
import com.alvitec.android.account.account.WalletSectionItemViewModel
import com.alvitec.android.account.databinding.ListItemAccountWalletBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.alvitec.android.commonui.R as CommonUiR
import view.extensions.getContextColor
import com.alvitec.android.account.account.WalletSectionItemViewModel.WalletSectionType

@Keep
abstract class WalletBalanceSectionEpoxyHolder :
    ViewBindingEpoxyModelWithHolder<ListItemAccountWalletBinding>() {

    @EpoxyAttribute
    lateinit var onWalletClick: () -> Unit

    @EpoxyAttribute
    lateinit var walletSectionModel: WalletSectionItemViewModel

    override fun getDefaultLayout(): Int = R.layout.list_item_account_wallet

    override fun ListItemAccountWalletBinding.bind() {
        root.setOnClickListener { onWalletClick() }

        // The currency view is hidden on every bind, whatever the type.
        textViewWalletCurrency.isVisible = false
        textViewWalletAmount.apply {
            when (val type = walletSectionModel.type) {
                is WalletSectionType.Failed -> {
                    text = type.message
                    // Text colour is set in both visible branches because a recycled view would
                    // otherwise keep the colour from its previous case.
                    setTextColor(context.ceruleanColor())
                    isVisible = true
                }
                WalletSectionType.Empty -> {
                    isVisible = false
                }
                is WalletSectionType.Balance -> {
                    text = type.amount
                    setTextColor(context.greyishBrownColor())
                    isVisible = true
                }
            }
        }

        shimmerTextViewWalletAmount.apply {
            walletSectionModel.type.let { type ->
                when (type) {
                    is WalletSectionType.Failed -> {
                        // Stopping as well as hiding keeps a shimmer started for Empty from
                        // running after the row is rebound with a result.
                        isVisible = false
                        stopShimmer()
                    }
                    WalletSectionType.Empty -> {
                        isVisible = true
                        startShimmer()
                    }
                    is WalletSectionType.Balance -> {
                        isVisible = false
                        stopShimmer()
                    }
                }
            }
        }
    }

    override fun ListItemAccountWalletBinding.unbind() {
        root.setOnClickListener(null)
    }

    /**
     * These resolve the two amount colours from the shared UI colour resources.
     */
    private fun Context.ceruleanColor(): Int = getContextColor(CommonUiR.color.cerulean_50)

    private fun Context.greyishBrownColor(): Int = getContextColor(CommonUiR.color.greyish_brown)
}
