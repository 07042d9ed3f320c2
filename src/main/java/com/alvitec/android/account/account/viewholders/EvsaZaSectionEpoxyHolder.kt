/*
 * Renders a tappable row whose only behaviour is to call onEvsaZaClick when tapped. Nothing else
 * is bound from the model, so all of the row's content comes from its layout.
 */
package com.alvitec.android.account.account.viewholders

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.account.R
import com.alvitec.android.account.databinding.ListItemAccountEvsaZaBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass
abstract class EvsaZaSectionEpoxyHolder : ViewBindingEpoxyModelWithHolder<ListItemAccountEvsaZaBinding>() {
    @EpoxyAttribute
    lateinit var onEvsaZaClick: () -> Unit

    public override fun getDefaultLayout(): Int = R.layout.list_item_account_auto_donation

    override fun ListItemAccountEvsaZaBinding.bind() {
        root.setOnClickListener { onEvsaZaClick.invoke() }
    }
}
