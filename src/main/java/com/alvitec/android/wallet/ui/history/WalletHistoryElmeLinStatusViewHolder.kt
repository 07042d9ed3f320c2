package com.alvitec.android.wallet.ui.history

import android.view.View

/**
 * The wallet history's ElmeLin status row, as app.campaign.detail3.MultiClickListener (kind 2)
 * reaches it: a click on its container runs [onClick].
 */
class WalletHistoryElmeLinStatusViewHolder(var onClick: (() -> Unit)? = null) {
    companion object {
        @JvmStatic
        fun onContainerClick(holder: WalletHistoryElmeLinStatusViewHolder, view: View?) {
            holder.onClick?.invoke()
        }
    }
}
