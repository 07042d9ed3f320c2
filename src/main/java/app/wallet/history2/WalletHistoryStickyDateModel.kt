/*
 * Binds a sticky date heading row in the wallet history list by copying the model's date string
 * into the text view reached through the holder's binding.
 */
package app.wallet.history2

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.alvitec.android.wallet.R
import app.wallet.history.WalletHistoryStickyDateItemViewModel

@EpoxyModelClass
abstract class WalletHistoryStickyDateModel : EpoxyModelWithHolder<WalletHistoryStickyDateHolder>() {
    @EpoxyAttribute
    lateinit var context: Context

    @EpoxyAttribute
    lateinit var model: WalletHistoryStickyDateItemViewModel

    override fun getDefaultLayout(): Int = R.layout.list_item_wallet_history_sticky_date

    override fun bind(holder: WalletHistoryStickyDateHolder) {
        holder.binding.textViewStickyDate.text = model.date
    }
}
