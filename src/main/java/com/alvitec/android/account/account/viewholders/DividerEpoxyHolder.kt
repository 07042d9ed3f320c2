/*
 * Provides a divider row for the account list. It has no attributes and its bind does nothing, so
 * its whole look comes from the divider layout.
 */
package com.alvitec.android.account.account.viewholders

import androidx.annotation.Keep
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.account.R
import com.alvitec.android.account.databinding.ListItemAccountDividerBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder

@Keep
@EpoxyModelClass
abstract class DividerEpoxyHolder :
    ViewBindingEpoxyModelWithHolder<ListItemAccountDividerBinding>() {

    public override fun getDefaultLayout() = R.layout.list_item_account_divider

    override fun ListItemAccountDividerBinding.bind() {
    }
}
