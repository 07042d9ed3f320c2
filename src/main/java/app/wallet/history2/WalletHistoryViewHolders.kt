/*
 * Two Epoxy holders for the wallet history list: the item holder resolves its text views by id
 * through bind delegates, the sticky date holder keeps a generated view binding.
 */
package app.wallet.history2

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.alvitec.android.wallet.R
import com.alvitec.android.wallet.databinding.ListItemWalletHistoryStickyDateBinding
import ui.base.BaseEpoxyHolder

/** The views of list_item_wallet_history that [WalletHistoryItemModel] binds. */
class WalletHistoryItemViewHolder : BaseEpoxyHolder() {
    val textViewType: TextView by bind(R.id.textViewType)
    val textViewDate: TextView by bind(R.id.textViewDate)
    val textViewAmount2: TextView by bind(R.id.textViewAmount)
    val textViewStatus: TextView by bind(R.id.textViewStatus)
}

/** The binding of list_item_wallet_history_sticky_date for [WalletHistoryStickyDateModel]. */
class WalletHistoryStickyDateHolder : EpoxyHolder() {
    /**
     * Set only in bindView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ListItemWalletHistoryStickyDateBinding

    override fun bindView(itemView: View) {
        binding = ListItemWalletHistoryStickyDateBinding.bind(itemView)
    }
}
