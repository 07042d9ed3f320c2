package com.alvitec.android.donation.pickamount.viewholder

import com.airbnb.epoxy.EpoxyController
import donation.pickamount.PickAmountItemViewModel

/**
 * The model that Epoxy's annotation processor makes from PickAmountViewHolder, with the setters
 * its caller uses. The row rebinds when its amount item changes; the click callback counts only by
 * being set.
 */
class PickAmountViewHolder_ : PickAmountViewHolder() {

    fun model(model: PickAmountItemViewModel): PickAmountViewHolder_ {
        onMutation()
        this.model = model
        return this
    }

    fun clickListener(clickListener: () -> Unit): PickAmountViewHolder_ {
        onMutation()
        this.clickListener = clickListener
        return this
    }

    override fun equals(other: Any?): Boolean =
        other is PickAmountViewHolder_ && super.equals(other) && model == other.model

    override fun hashCode(): Int = 31 * super.hashCode() + model.hashCode()
}

/** Adds one amount row to the controller, set up by modelInitializer. */
inline fun EpoxyController.pickAmountViewHolder(modelInitializer: PickAmountViewHolder_.() -> Unit) {
    add(PickAmountViewHolder_().apply { modelInitializer() })
}
