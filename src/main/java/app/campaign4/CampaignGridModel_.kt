/*
 * Holds one campaign card's attributes for an Epoxy controller and guards them against change
 * after hand-off. Each setter calls onMutation before writing its field, and addTo records the
 * model's state once the controller takes it. The bind hooks then compare that state before and
 * after binding. The state is hashCode, built from the parent's hash, the campaign, the index and
 * whether a click handler is set, so a setter call between add and bind fails validation.
 */
package app.campaign4

import android.view.ViewParent
import app.campaign.model.CampaignItemViewModel
import app.campaign4.CampaignGridModel.CampaignGridHolder
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

/**
 * The model Epoxy's processor makes from [CampaignGridModel]: chainable setters for its attributes,
 * with equals and hashCode over the hashed ones, so the diff rebinds a card whose campaign changed.
 */
class CampaignGridModel_ : CampaignGridModel(), GeneratedModel<CampaignGridHolder> {

    fun model(model: CampaignItemViewModel): CampaignGridModel_ {
        onMutation()
        this.model = model
        return this
    }

    fun onClick(onClick: (() -> Unit)?): CampaignGridModel_ {
        onMutation()
        this.onClick = onClick
        return this
    }

    fun index(index: Int): CampaignGridModel_ {
        onMutation()
        this.index = index
        return this
    }

    override fun id(key: CharSequence?): CampaignGridModel_ {
        super.id(key)
        return this
    }

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    override fun createNewHolder(parent: ViewParent): CampaignGridHolder = CampaignGridHolder()

    override fun handlePreBind(holder: EpoxyViewHolder, `object`: CampaignGridHolder, position: Int) {
        validateStateHasNotChangedSinceAdded(
            "The model was changed between being added to the controller and being bound.", position
        )
    }

    override fun handlePostBind(`object`: CampaignGridHolder, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    /**
     * Two cards with the same campaign and index but different click lambdas compare equal, so a
     * new lambda alone does not make the diff rebind the card.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CampaignGridModel_ || !super.equals(other)) return false
        // The click lambda is not hashed: only whether one is set counts.
        return model == other.model && index == other.index && (onClick == null) == (other.onClick == null)
    }

    /**
     * Example: with parent hash h, a campaign hashing to m, index 2 and a handler set, the result
     * is 31*(31*(31*h+m)+2)+1.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + index
        result = 31 * result + if (onClick != null) 1 else 0
        return result
    }
}
