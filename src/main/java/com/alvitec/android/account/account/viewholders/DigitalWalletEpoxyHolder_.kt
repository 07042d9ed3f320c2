package com.alvitec.android.account.account.viewholders

import account.sections.DigitalWalletItemViewModel
import app.account.epoxy.DigitalWalletModelBuilder

/**
 * The model class that Epoxy's annotation processor generates for DigitalWalletEpoxyHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class DigitalWalletEpoxyHolder_ : DigitalWalletEpoxyHolder(), DigitalWalletModelBuilder {
    override fun id(id: CharSequence?): DigitalWalletEpoxyHolder_ = apply { super.id(id) }

    override fun model(model: DigitalWalletItemViewModel): DigitalWalletEpoxyHolder_ = apply {
        onMutation()
        this.model = model
    }

    override fun onDigitalWalletClick(onDigitalWalletClick: () -> Unit): DigitalWalletEpoxyHolder_ = apply {
        onMutation()
        this.onDigitalWalletClick = onDigitalWalletClick
    }

    // As generated models do: the model is re-bound when its data changes (the click callbacks are not compared).
    override fun equals(other: Any?): Boolean = other is DigitalWalletEpoxyHolder_ && super.equals(other) && model == other.model

    override fun hashCode(): Int = 31 * super.hashCode() + model.hashCode()
}
