/*
 * Epoxy list model for a spacing row with no fields of its own, so its identity in diffing comes
 * only from the base model's id, layout and other state. equals and hashCode defer entirely to the
 * base. The setter overrides delegate and return this model. The bind hooks ask Epoxy to check
 * that the model was not changed after it was added to a controller.
 */
package inbox.item;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public final class NormalSpacingEpoxyModel extends NormalSpacingModelBase implements GeneratedModel {

    /**
     * Passes the String id to the CharSequence overload, so equal strings give equal ids.
     */
    public final NormalSpacingEpoxyModel withStringId(String str) {
        super.id(str);
        return this;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final NormalSpacingModelHolder createNewHolder(ViewParent viewParent) {
        return new NormalSpacingModelHolder();
    }

    /**
     * With no fields here, any two NormalSpacingEpoxyModel instances that pass the base equals are
     * equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NormalSpacingEpoxyModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ((NormalSpacingEpoxyModel) obj).getClass();
        return true;
    }

    @Override
    public final void handlePostBind(Object object, int i) {
        NormalSpacingModelHolder normalSpacingModelHolder = (NormalSpacingModelHolder) object;
        // Fails if base state such as the id or layout changed while the bind ran.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder viewHolder, Object object, int i) {
        NormalSpacingModelHolder normalSpacingModelHolder = (NormalSpacingModelHolder) object;
        // Fails if base state changed between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final int hashCode() {
        // Uses only the base hash scaled by a fixed multiplier; this stays consistent with equals
        // because no other fields are compared.
        return super.hashCode() * 923521;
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
    public final void onVisibilityChanged(float f, float f2, int i, int i2, NormalSpacingModelHolder holder) {
        super.onVisibilityChanged(f, f2, i, i2, holder);
    }

    @Override
    public final void onVisibilityStateChanged(int i, NormalSpacingModelHolder holder) {
        super.onVisibilityStateChanged(i, holder);
    }

    @Override
    public final EpoxyModel reset() {
        // There is nothing of its own to clear, so reset is just the base reset, returning this
        // model.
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
        // Produces NormalSpacingEpoxyModel_{} followed by the base class's text.
        StringBuilder builder = new StringBuilder("NormalSpacingEpoxyModel_{}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void unbind(NormalSpacingModelHolder holder) {
        super.unbind(holder);
    }

    /**
     * Returns this, so chained calls keep working on the same model.
     */
    @Override
    public final EpoxyModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }
}
