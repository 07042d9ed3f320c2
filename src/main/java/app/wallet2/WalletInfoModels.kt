package app.wallet2

import com.airbnb.epoxy.EpoxyController

/** Adds a [WalletInfoItemModel] set up by [modelInitializer] to this controller. */
internal inline fun EpoxyController.walletInfo(modelInitializer: WalletInfoItemModel.() -> Unit) {
    WalletInfoItemModel().apply(modelInitializer).addTo(this)
}
