/*
 * Provides the concrete Epoxy model class for the donation-history date label, the one a
 * controller adds. setModel calls onMutation before changing state. The pre-bind and post-bind
 * hooks call validateStateHasNotChangedSinceAdded. Together these let Epoxy detect an item that
 * changes after the model was added to a controller. equals and hashCode combine the base model's
 * result with the item view model, so Epoxy's diffing sees rows with equal items as unchanged.
 * Most of the other overrides only delegate to the superclass and return this so calls can be
 * chained.
 */
package app.donation.history

import android.view.ViewParent
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import donation.history.DonationHistoryDateLabelItemViewModel

class DonationHistoryDateLabelModelBuilder : DonationHistoryDateLabelModelBase(), GeneratedModel<DonationHistoryDateLabelModelBase.Holder> {

    override fun addTo(modelCollector: EpoxyController) {
        super.addTo(modelCollector)
        addWithDebugValidation(modelCollector)
    }

    /**
     * Each call makes a new Holder, and parent is not used.
     */
    override fun createNewHolder(parent: ViewParent): Holder {
        return Holder()
    }

    /**
     * Returns the builder type rather than EpoxyModel, so setModel can follow in the same chain.
     */
    fun withId(sequence: CharSequence): DonationHistoryDateLabelModelBuilder {
        super.id(sequence)
        return this;
    }

    /**
     * onMutation runs before the assignment, so Epoxy can flag a change made after the model was
     * added.
     */
    fun setModel(model: DonationHistoryDateLabelItemViewModel): DonationHistoryDateLabelModelBuilder {
        onMutation()
        this.model = model
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is DonationHistoryDateLabelModelBuilder) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        val that = other as DonationHistoryDateLabelModelBuilder
        // A null item equals only another null item. Non-null items are compared with their own
        // equals.
        if (model != null) {
            if (model != that.model) {
                return false
            }
        } else if (that.model != null) {
            return false
        }
        return true
    }

    override fun handlePostBind(holder: Holder, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun handlePreBind(modelInfo: EpoxyViewHolder, holder: Holder, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // 28629151 == 31^5
        result = 28629151 * result + (model?.hashCode() ?: 0)
        return result
    }


    override fun hide(): EpoxyModel<Holder> {
        super.hide()
        return this
    }

    override fun id(id: Long): EpoxyModel<Holder> {
        super.id(id)
        return this
    }

    override fun layout(layoutRes: Int): EpoxyModel<Holder> {
        super.layout(layoutRes)
        return this
    }

    override fun onVisibilityChanged(percentVisibleHeight: Float, percentVisibleWidth: Float, visibleTop: Int, visibleBottom: Int, holder: Holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, holder)
    }

    override fun onVisibilityStateChanged(visibilityState: Int, holder: Holder) {
        super.onVisibilityStateChanged(visibilityState, holder)
    }


    /**
     * Clears the item as well as the base state, so the model stays unset until setModel runs
     * again.
     */
    override fun reset(): EpoxyModel<Holder> {
        model = null
        super.reset()
        return this
    }



    override fun show(): EpoxyModel<Holder> {
        super.show()
        return this
    }

    override fun spanSizeOverride(spanSizeLookup: EpoxyModel.SpanSizeOverrideCallback?): EpoxyModel<Holder> {
        var spanSizeLookup = spanSizeLookup
        super.spanSizeOverride(spanSizeLookup)
        return this
    }

    override fun toString(): String {
        return ("DonationHistoryDateLabelViewHolder_{"
                + "model=" + model
                + "}"
                + super.toString())
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
    }

    override fun id(vararg ids: Number): EpoxyModel<Holder> {
        super.id(*ids)
        return this
    }


    override fun show(visible: Boolean): EpoxyModel<Holder> {
        super.show(visible)
        return this
    }

    override fun id(id1: Long, id2: Long): EpoxyModel<Holder> {
        super.id(id1, id2)
        return this
    }

    override fun id(id: CharSequence?): EpoxyModel<Holder> {
        super.id(id)
        return this
    }

    override fun id(id: CharSequence?, vararg ids: CharSequence?): EpoxyModel<Holder> {
        super.id(id, *ids)
        return this
    }

    override fun id(id: CharSequence?, id2: Long): EpoxyModel<Holder> {
        super.id(id, id2)
        return this
    }

}
