/*
 * Holds the wallet header row's views as properties, each resolved by id in the item view through
 * BaseEpoxyHolder's bind delegate, for the header model to fill.
 */
package app.wallet.history2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.alvitec.android.wallet.R
import ui.base.BaseEpoxyHolder

/** The views of list_item_wallet_header that [WalletHistoryHeaderModel] binds. */
class WalletBalanceViewHolder : BaseEpoxyHolder() {
    val textViewBalance: TextView by bind(R.id.textViewBalance)
    val textViewLabelBalance: TextView by bind(R.id.textViewLabelBalance)
    /**
     * These are ConstraintLayout Groups: one visibility call on a group shows or hides all its
     * referenced views together.
     */
    val groupBalance2: Group by bind(R.id.group_balance)
    val groupError2: Group by bind(R.id.group_error)
    val textViewRetry: TextView by bind(R.id.textViewTryAgain)
    val buttonTopUp2: View by bind(R.id.buttonTopUp)
    val textViewLabelTopUp2: TextView by bind(R.id.textViewLabelTopUp)
    val imageTopUp2: ImageView by bind(R.id.imageViewTopUp)
    val buttonWithdraw: View by bind(R.id.buttonWithdraw)
    val textViewLabelWithDraw2: TextView by bind(R.id.textViewLabelWithdraw)
    val imageWithDraw2: ImageView by bind(R.id.imageViewWithdrawal)
    /**
     * The five shimmer views, one each for the balance text, top-up image and label, and withdraw
     * image and label.
     */
    val shimmerTextBalance: View by bind(R.id.shimmer_text_balance)
    val shimmerImageTopUp: View by bind(R.id.shimmer_image_topup)
    val shimmerLabelTopUp: View by bind(R.id.shimmer_label_topup)
    val shimmerImageWithdraw: View by bind(R.id.shimmer_image_withdraw)
    val shimmerLabelWithdraw: View by bind(R.id.shimmer_label_withdraw)
}
