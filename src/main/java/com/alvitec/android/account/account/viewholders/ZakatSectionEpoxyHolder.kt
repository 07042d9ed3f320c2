/*
 * Binds the zakat settings row: an icon, a title and a switch that mirrors
 * zakatData.isDetailChecked, plus a spinner shown while the detail status is LOADING. Switch
 * toggles are reported through onZakatChecked. Tapping the row calls onZakatClick only while the
 * detail setting is on.
 */
package com.alvitec.android.account.account.viewholders

import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.alvitec.android.account.R
import com.alvitec.android.account.account.AccountState
import com.alvitec.android.account.databinding.ListItemAccountSwitchBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.alvitec.kbpl.R as KbplR

@Keep
abstract class ZakatSectionEpoxyHolder :
    ViewBindingEpoxyModelWithHolder<ListItemAccountSwitchBinding>() {

    override fun getDefaultLayout(): Int = R.layout.list_item_account_switch

    @EpoxyAttribute
    lateinit var zakatData: AccountState

    @EpoxyAttribute
    lateinit var onZakatChecked: (Boolean) -> Unit

    @EpoxyAttribute
    lateinit var onZakatClick: () -> Unit

    override fun ListItemAccountSwitchBinding.bind() {
        val drawable = ContextCompat.getDrawable(root.context, KbplR.drawable.ic_zakat_outline)
        imageViewItemType.setImageDrawable(drawable)

        switchSetting.apply {
            // Detaching the listener before setting isChecked keeps the programmatic state change
            // from firing onZakatChecked as if the user had toggled the switch.
            setOnCheckedChangeListener(null)
            isChecked = zakatData.isDetailChecked
            setOnCheckedChangeListener { _, isChecked ->
                onZakatChecked(isChecked)
            }
        }
        textViewTitle.text = zakatData.title
        root.setOnClickListener {
            if (zakatData.isDetailChecked) {
                onZakatClick()
            }
        }

        // The spinner's visibility is set in both cases so a recycled row does not keep it
        // showing.
        when (zakatData.displayDetailResultStatus) {
            AccountState.DisplayDetailStatus.LOADING -> {
                progressCircular.isVisible = true
            }
            AccountState.DisplayDetailStatus.DISPLAY_CHECKED -> {
                progressCircular.isVisible = false
            }
        }
    }
}
