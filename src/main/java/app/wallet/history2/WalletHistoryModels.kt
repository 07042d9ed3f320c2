package app.wallet.history2

import android.view.ViewParent
import com.airbnb.epoxy.EpoxyController

/** Adds a [WalletHistoryHeaderModel] set up by [modelInitializer] to this controller. */
fun EpoxyController.walletHistoryHeader(modelInitializer: WalletHistoryHeaderModel.() -> Unit) {
    object : WalletHistoryHeaderModel() {
        override fun createNewHolder(parent: ViewParent) = WalletBalanceViewHolder()
    }.apply(modelInitializer).addTo(this)
}

/** Adds a [WalletHistoryItemModel] set up by [modelInitializer] to this controller. */
fun EpoxyController.walletHistoryItem(modelInitializer: WalletHistoryItemModel.() -> Unit) {
    object : WalletHistoryItemModel() {
        override fun createNewHolder(parent: ViewParent) = WalletHistoryItemViewHolder()
    }.apply(modelInitializer).addTo(this)
}

/** Adds a [WalletHistoryStickyDateModel] set up by [modelInitializer] to this controller. */
fun EpoxyController.walletHistoryStickyDate(modelInitializer: WalletHistoryStickyDateModel.() -> Unit) {
    object : WalletHistoryStickyDateModel() {
        override fun createNewHolder(parent: ViewParent) = WalletHistoryStickyDateHolder()
    }.apply(modelInitializer).addTo(this)
}
