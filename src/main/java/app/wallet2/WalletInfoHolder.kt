/*
 * Keeps the view binding for one wallet info row; binding is usable only after Epoxy has called
 * bindView.
 */
package app.wallet2

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.alvitec.android.wallet.databinding.ListItemWalletInfoBinding

internal class WalletInfoHolder : EpoxyHolder() {
    lateinit var binding: ListItemWalletInfoBinding

    override fun bindView(itemView: View) {
        binding = ListItemWalletInfoBinding.bind(itemView)
    }
}
