/*
 * Binds the referral row of the account list. Its only behaviour is forwarding a tap on the whole
 * row to the onReferralClick lambda supplied by Epoxy's generated subclass, while the layout
 * carries all visible content.
 */
package com.alvitec.android.account.account.viewholders

import androidx.annotation.Keep
import com.airbnb.epoxy.EpoxyAttribute
import com.alvitec.android.account.R
import com.alvitec.android.account.databinding.ListItemAccountReferralBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder

@Keep
abstract class ReferralSectionEpoxyHolder :
    ViewBindingEpoxyModelWithHolder<ListItemAccountReferralBinding>() {

    override fun getDefaultLayout(): Int = R.layout.list_item_account_referral

    @EpoxyAttribute
    lateinit var onReferralClick: () -> Unit

    override fun ListItemAccountReferralBinding.bind() {
        root.setOnClickListener { onReferralClick() }
    }
}
