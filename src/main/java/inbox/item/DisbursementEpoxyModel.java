/*
 * Epoxy list model for a disbursement row that holds one FeedItem.Disbursement as displayItem.
 * setDisplayItem marks a mutation before it stores the item. equals and hashCode depend on that
 * item, so Epoxy's diffing rebinds the row only when the item changes. The id, layout, show and
 * hide overrides delegate to the base and return this model for chaining. The bind hooks ask Epoxy
 * to confirm the model was not changed after it was added to a controller, and reset clears the
 * item for reuse.
 */
package inbox.item;

import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import updates.FeedItem;

public final class DisbursementEpoxyModel extends DisbursementModel implements GeneratedModel {

    @Override
    public final void addTo(EpoxyController controller) {
        // Base registration runs first, then Epoxy captures the state that the bind-time checks
        // compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public final DisbursementEpoxyModel setDisplayItem(@NonNull FeedItem.Disbursement displayItem) {
        // This must come before the assignment. onMutation lets Epoxy reject changes to a model
        // that is already in a controller, so a late change fails instead of quietly altering a
        // bound row.
        onMutation();
        this.displayItem = displayItem;
        return this;
    }

    public final DisbursementEpoxyModel withStringId(String str) {
        super.id(str);
        return this;
    }

    @Override
    public final DisbursementHolder createNewHolder(ViewParent viewParent) {
        return new DisbursementHolder();
    }

    /**
     * Equal to another DisbursementEpoxyModel only if the base check passes and both displayItems
     * are equal by FeedItem.Disbursement.equals, or both are null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DisbursementEpoxyModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        DisbursementEpoxyModel disbursementEpoxyModel = (DisbursementEpoxyModel) obj;
        disbursementEpoxyModel.getClass();
        FeedItem.Disbursement disbursement = this.displayItem;
        FeedItem.Disbursement disbursement2 = disbursementEpoxyModel.displayItem;
        if (disbursement != null) {
            if (disbursement.equals(disbursement2)) {
                return true;
            }
        } else if (disbursement2 == null) {
            return true;
        }
        return false;
    }

    @Override
    public final void handlePostBind(Object object, int i) {
        DisbursementHolder disbursementHolder = (DisbursementHolder) object;
        // Fails if displayItem or any other state changed while the bind ran.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder viewHolder, Object object, int i) {
        DisbursementHolder disbursementHolder = (DisbursementHolder) object;
        // Fails if the state changed between addTo and this bind, for example a setDisplayItem
        // call made after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final int hashCode() {
        // Combines the base hash with the item's hash, using 0 for a null item, so models that are
        // equal by equals also hash alike.
        int hashCode = super.hashCode() * 28629151;
        FeedItem.Disbursement disbursement = this.displayItem;
        return hashCode + (disbursement != null ? disbursement.hashCode() : 0);
    }

    @Override
    public final EpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public final EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final EpoxyModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public final EpoxyModel id(CharSequence charSequence, CharSequence[] charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public final EpoxyModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public final EpoxyModel id(Number[] numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public final EpoxyModel layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, DisbursementHolder holder) {
        super.onVisibilityChanged(f, f2, i, i2, holder);
    }

    @Override
    public final void onVisibilityStateChanged(int i, DisbursementHolder holder) {
        super.onVisibilityStateChanged(i, holder);
    }

    @Override
    public final EpoxyModel reset() {
        // Cleared before the base reset, so a reused model carries no item over from its previous
        // use.
        this.displayItem = null;
        super.reset();
        return this;
    }

    @Override
    public final EpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public final EpoxyModel show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public final EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public final String toString() {
        // Prints the item through its own toString, then the base class's text.
        StringBuilder builder = new StringBuilder("DisbursementEpoxyModel_{displayItem=");
        builder.append(this.displayItem);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void unbind(DisbursementHolder holder) {
        super.unbind(holder);
    }

    @Override
    public final EpoxyModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }
}
