package com.alvitec.android.account.account.viewholders

import app.account.epoxy.ZakatSectionModelBuilder
import com.alvitec.android.account.account.AccountState

/**
 * The model class that Epoxy's annotation processor generates for ZakatSectionEpoxyHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class ZakatSectionEpoxyHolder_ : ZakatSectionEpoxyHolder(), ZakatSectionModelBuilder {
    override fun id(id: CharSequence?): ZakatSectionEpoxyHolder_ = apply { super.id(id) }

    override fun onZakatChecked(onZakatChecked: (Boolean) -> Unit): ZakatSectionEpoxyHolder_ = apply {
        onMutation()
        this.onZakatChecked = onZakatChecked
    }

    override fun onZakatClick(onZakatClick: () -> Unit): ZakatSectionEpoxyHolder_ = apply {
        onMutation()
        this.onZakatClick = onZakatClick
    }

    override fun zakatData(zakatData: AccountState): ZakatSectionEpoxyHolder_ = apply {
        onMutation()
        this.zakatData = zakatData
    }

    // As generated models do: the model is re-bound when its data changes (the click callbacks are not compared).
    override fun equals(other: Any?): Boolean = other is ZakatSectionEpoxyHolder_ && super.equals(other) && zakatData == other.zakatData

    override fun hashCode(): Int = 31 * super.hashCode() + zakatData.hashCode()
}
