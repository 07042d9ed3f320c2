package com.alvitec.android.wallet.ui.history

import android.view.View

/**
 * The wallet history's ElmeLin error row, as app.feature.action.ClickHandler (id 2) reaches it: a
 * click on its reload button runs [onReload].
 */
class WalletHistoryElmeLinErrorViewHolder(var onReload: (() -> Unit)? = null) {
    companion object {
        @JvmStatic
        fun onReloadClick(holder: WalletHistoryElmeLinErrorViewHolder, view: View) {
            holder.onReload?.invoke()
        }
    }
}
