/*
 * Shows one text row in an Epoxy list holding the label passed in through appVersionLabel; the
 * generated Epoxy subclass of this abstract model sets the attribute, and bind copies it into the
 * binding's text view.
 */
package com.alvitec.android.account.account.viewholders

import androidx.annotation.Keep
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.account.R
import com.alvitec.android.account.databinding.ListItemAccountAppVersionBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder

@Keep
@EpoxyModelClass
abstract class AppVersionSectionEpoxyHolder : ViewBindingEpoxyModelWithHolder<ListItemAccountAppVersionBinding>() {
    @EpoxyAttribute
    lateinit var appVersionLabel: String

    public override fun getDefaultLayout(): Int = R.layout.list_item_account_app_version

    override fun ListItemAccountAppVersionBinding.bind() {
        textViewAppVersion.setText(appVersionLabel)
    }
}
