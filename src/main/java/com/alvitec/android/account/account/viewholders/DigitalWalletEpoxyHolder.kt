/*
 * Draws the digital wallet row as either a loading shimmer or its real content, depending on
 * model.isLoading, and forwards taps to onDigitalWalletClick.
 */
package com.alvitec.android.account.account.viewholders

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.account.R
import com.alvitec.android.account.databinding.ListItemAccountDigitalWalletBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import account.sections.DigitalWalletItemViewModel

@EpoxyModelClass
abstract class DigitalWalletEpoxyHolder : ViewBindingEpoxyModelWithHolder<ListItemAccountDigitalWalletBinding>() {
    @EpoxyAttribute
    lateinit var model: DigitalWalletItemViewModel

    @EpoxyAttribute
    lateinit var onDigitalWalletClick: () -> Unit

    public override fun getDefaultLayout(): Int = R.layout.list_item_account_digital_wallet

    override fun ListItemAccountDigitalWalletBinding.bind() {
        // While loading, the content is made invisible rather than gone, so it keeps its space.
        // The root is disabled, so taps do not reach the click listener until the content appears.
        if (model.isLoading) {
            groupContent.isInvisible = true
            shimmerTextDigitalWallet.isVisible = true
            root.isEnabled = false
        } else {
            groupContent.isVisible = true
            shimmerTextDigitalWallet.isVisible = false
            root.isEnabled = true
        }

        // The listener is set on every bind in both states; whether it fires depends on the
        // enabled flag set above.
        root.apply {
            setOnClickListener { onDigitalWalletClick.invoke() }
        }
    }
}
