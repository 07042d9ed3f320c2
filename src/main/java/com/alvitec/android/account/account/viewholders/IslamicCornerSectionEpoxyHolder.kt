/*
 * Renders a tappable row that calls onIslamicCornerClick when tapped. The callback is the model's
 * only attribute and must be assigned before bind, because reading an unset lateinit property
 * throws.
 */
package com.alvitec.android.account.account.viewholders

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.account.R
import com.alvitec.android.account.databinding.ListItemAccountIslamicCornerBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass
abstract class IslamicCornerSectionEpoxyHolder : ViewBindingEpoxyModelWithHolder<ListItemAccountIslamicCornerBinding>() {
    @EpoxyAttribute
    lateinit var onIslamicCornerClick: () -> Unit

    public override fun getDefaultLayout(): Int = R.layout.list_item_account_islamic_corner

    override fun ListItemAccountIslamicCornerBinding.bind() {
        root.setOnClickListener { onIslamicCornerClick.invoke() }
    }
}
