/*
 * Binds one wallet history row: the name and date text, the amount with a sign format, the status
 * text, and an amount colour chosen by direction and status. Rows flagged isTopUp or isElmeLin
 * count as incoming; all other rows count as outgoing.
 */
package app.wallet.history2

import android.content.Context
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.alvitec.android.commonui.R as CommonUiR
import com.alvitec.android.wallet.R
import com.alvitec.kbpl.R as KbplR
import app.refund.WalletHistory.WalletHistoryItemState.WalletHistoryItemStatus
import app.wallet.history.WalletHistoryItemViewModel

@EpoxyModelClass
abstract class WalletHistoryItemModel : EpoxyModelWithHolder<WalletHistoryItemViewHolder>() {

    @EpoxyAttribute
    lateinit var context: Context

    @EpoxyAttribute
    lateinit var model: WalletHistoryItemViewModel

    override fun getDefaultLayout(): Int {
        return R.layout.list_item_wallet_history
    }

    override fun bind(holder: WalletHistoryItemViewHolder) {
        with(holder) {
            textViewType.text = model.name
            textViewDate.text = model.date
            // Outgoing rows (neither topUp nor elmeLin) get a space after every minus, e.g.
            // "-10.000" becomes "- 10.000". Incoming rows get a "+ " prefix.
            textViewAmount2.text = if (!model.isTopUp && !model.isElmeLin) {
                model.amount.replace("-", "- ")
            } else {
                "+ ${model.amount}"
            }

            // Done incoming rows get the cerulean colour and return early, after setting the
            // status text, so the colour below does not overwrite it. Incoming rows that are not
            // done fall through and get the lighter colour.
            if (model.isTopUp || model.isElmeLin) {
                if (model.status == WalletHistoryItemStatus.DONE) {
                    textViewAmount2.setTextColor(ContextCompat.getColor(context, CommonUiR.color.cerulean_50))
                    textViewStatus.text = model.status.text
                    return
                }
            }

            // Reached by outgoing rows and by incoming rows that are not DONE, so only a DONE
            // outgoing row gets the normal colour here.
            if (model.status == WalletHistoryItemStatus.DONE) {
                textViewAmount2.setTextColor(ContextCompat.getColor(context, KbplR.color.colorOnSurface))
            } else {
                textViewAmount2.setTextColor(ContextCompat.getColor(context, KbplR.color.colorOnSurfaceLighter))
            }

            textViewStatus.text = model.status.text
        }
    }
}
