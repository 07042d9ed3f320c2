/*
 * Epoxy model for one wallet info entry: it inflates list_item_wallet_info and, on bind, shows the
 * entry's text, converted by toSpanned, in the description and loads its image URL into the icon.
 * content is lateinit, so it must be set before bind runs.
 */
package app.wallet2

import app.refund.WalletNewInfoConfigModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.alvitec.android.wallet.R
import ui.util.toSpanned
import view.extensions.loadImage

internal abstract class WalletInfoModel : EpoxyModelWithHolder<WalletInfoHolder>() {
    @EpoxyAttribute
    lateinit var content: WalletNewInfoConfigModel.Content

    override fun getDefaultLayout(): Int {
        return R.layout.list_item_wallet_info
    }

    override fun bind(holder: WalletInfoHolder) {
        with(holder.binding) {
            textViewDescription.text = content.content.toSpanned()
            imageViewIcon.loadImage(content.imageUrl)
        }
    }
}
