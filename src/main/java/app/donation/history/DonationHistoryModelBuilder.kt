/*
 * Concrete donation history model that a controller creates and configures. Setters call
 * onMutation before recording an attribute. The id, show, hide, layout, span and reset overrides
 * pass through to the superclass and return this so calls can chain. Equality and hashing compare
 * the item and only whether a click callback exists, which decides whether Epoxy rebinds a row.
 * The pre- and post-bind hooks check that the model was not altered after being added or while
 * binding.
 */
package app.donation.history

import android.view.ViewParent
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.alvitec.android.donation.history.DonationHistoryClickAction
import com.alvitec.android.donation.history.DonationHistoryItem

class DonationHistoryModelBuilder : DonationHistoryModel(),
    GeneratedModel<DonationHistoryModel.DonationHistoryHolder> {

    /**
     * Adds the model to the controller first, then runs Epoxy's debug validation on the added
     * model.
     */
    override fun addTo(modelCollector: EpoxyController) {
        super.addTo(modelCollector)
        addWithDebugValidation(modelCollector)
    }

    override fun createNewHolder(parent: ViewParent): DonationHistoryModel.DonationHistoryHolder {
        return DonationHistoryModel.DonationHistoryHolder()
    }

    /**
     * onMutation comes before the write so Epoxy can reject changes to a model that is already
     * added to a controller.
     */
    fun setModel(model: DonationHistoryItem): DonationHistoryModelBuilder {
        onMutation()
        this.model = model
        return this
    }

    fun setOnClick(
        onClick: DonationHistoryClickAction
    ): DonationHistoryModelBuilder {
        onMutation()
        this.onClick = onClick
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is DonationHistoryModelBuilder) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        // Items compare with their own equals. For example, two builders holding equal items and
        // different non-null callbacks are equal, so the row is not rebound.
        if (model != other.model) {
            return false
        }
        // Callbacks match by presence only: null against non-null differs, and any two non-null
        // lambdas are treated alike.
        if ((onClick == null) != (other.onClick == null)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // 28629151 == 31^5
        result = 28629151 * result + (model?.hashCode() ?: 0)
        // Adds 1 or 0 for the callback's presence, matching equals so that equal models hash
        // alike.
        result = 31 * result + (if (onClick != null) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "DonationHistoryViewHolder_{" +
            "model=" + model +
            "}" + super.toString()
    }

    /**
     * Only delegates, so the click listener set in bind stays on the view until the next bind
     * replaces it.
     */
    override fun unbind(holder: DonationHistoryModel.DonationHistoryHolder) {
        super.unbind(holder)
    }

    override fun handlePostBind(
        holder: DonationHistoryModel.DonationHistoryHolder,
        position: Int
    ) {
        // Flags the model if bind changed its state at this position.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }
    override fun handlePreBind(
        viewHolder: EpoxyViewHolder,
        holder: DonationHistoryModel.DonationHistoryHolder,
        position: Int
    ) {
        validateStateHasNotChangedSinceAdded(
            "The model was changed between being added to the controller and being bound.", position)
    }

    override fun layout(layoutRes: Int): DonationHistoryModelBuilder {
        super.layout(layoutRes)
        return this
    }

    /**
     * Clears both attributes before the superclass reset. This leaves the model with no item, so
     * bind would throw until setModel is called again.
     */
    override fun reset(): DonationHistoryModelBuilder {
        model = null
        onClick = null
        super.reset()
        return this
    }

    override fun id(id: Long): DonationHistoryModelBuilder {
        super.id(id)
        return this
    }

    override fun id(id1: Long, id2: Long): DonationHistoryModelBuilder {
        super.id(id1, id2)
        return this
    }

    override fun id(id: CharSequence?): DonationHistoryModelBuilder {
        super.id(id)
        return this
    }

    override fun id(key: CharSequence?, value: Long): DonationHistoryModelBuilder {
        super.id(key, value)
        return this
    }

    override fun id(key: CharSequence?, vararg otherKeys: CharSequence?): DonationHistoryModelBuilder {
        super.id(key, *otherKeys)
        return this
    }

    override fun id(vararg ids: Number?): DonationHistoryModelBuilder {
        super.id(*ids)
        return this
    }

    override fun show(): DonationHistoryModelBuilder {
        super.show()
        return this
    }

    override fun show(show: Boolean): DonationHistoryModelBuilder {
        super.show(show)
        return this
    }

    override fun hide(): DonationHistoryModelBuilder {
        super.hide()
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?): DonationHistoryModelBuilder {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: DonationHistoryModel.DonationHistoryHolder
    ) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    override fun onVisibilityStateChanged(
        visibilityState: Int,
        view: DonationHistoryModel.DonationHistoryHolder
    ) {
        super.onVisibilityStateChanged(visibilityState, view)
    }
}
