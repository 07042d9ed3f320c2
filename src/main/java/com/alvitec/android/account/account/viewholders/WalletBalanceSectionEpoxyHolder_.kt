package com.alvitec.android.account.account.viewholders

import app.account.epoxy.WalletSectionModelBuilder
import com.alvitec.android.account.account.WalletSectionItemViewModel

/**
 * The model class that Epoxy's annotation processor generates for WalletBalanceSectionEpoxyHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class WalletBalanceSectionEpoxyHolder_ : WalletBalanceSectionEpoxyHolder(), WalletSectionModelBuilder {
    override fun id(id: CharSequence?): WalletBalanceSectionEpoxyHolder_ = apply { super.id(id) }

    override fun onWalletClick(onWalletClick: () -> Unit): WalletBalanceSectionEpoxyHolder_ = apply {
        onMutation()
        this.onWalletClick = onWalletClick
    }

    override fun walletSectionModel(walletSectionModel: WalletSectionItemViewModel): WalletBalanceSectionEpoxyHolder_ = apply {
        onMutation()
        this.walletSectionModel = walletSectionModel
    }

    // As generated models do: the model is re-bound when its data changes (the click callbacks are not compared).
    override fun equals(other: Any?): Boolean = other is WalletBalanceSectionEpoxyHolder_ && super.equals(other) && walletSectionModel == other.walletSectionModel

    override fun hashCode(): Int = 31 * super.hashCode() + walletSectionModel.hashCode()
}
