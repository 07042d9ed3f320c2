/*
 * Provides a static divider row for the account list. bind is empty because the layout alone draws
 * the divider and the model has no attributes to apply.
 */
package com.alvitec.android.account.account.viewholders

import androidx.annotation.Keep
import com.alvitec.android.account.R
import com.alvitec.android.account.databinding.ListItemAccountSmallDividerBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder

@Keep
abstract class SmallDividerEpoxyHolder :
    ViewBindingEpoxyModelWithHolder<ListItemAccountSmallDividerBinding>() {

    override fun getDefaultLayout(): Int = R.layout.list_item_account_small_divider

    override fun ListItemAccountSmallDividerBinding.bind() {

    }
}
