/*
 * Epoxy list model for a date row whose only state of its own is the dateLabel string inherited
 * from UpdateDateModel. It feeds dateLabel into equals and hashCode, so Epoxy's diffing rebinds
 * the row only when the label changes. It also wraps the base id, layout and visibility setters so
 * they return this model. The bind-time hooks ask Epoxy to check that the model was not changed
 * after it was added to a controller, and reset clears the label for reuse.
 */
package inbox.item;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public final class DateEpoxyModel extends UpdateDateModel implements GeneratedModel {

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Passes the String to the CharSequence overload, so the same text gives the same id as
     * calling id(CharSequence) directly.
     */
    public final DateEpoxyModel withStringId(String str) {
        super.id(str);
        return this;
    }

    @Override
    public final UpdateDateHolder createNewHolder(ViewParent viewParent) {
        return new UpdateDateHolder();
    }

    /**
     * Equal only to another DateEpoxyModel that passes the base check and has the same dateLabel.
     * Two null labels count as equal; a null label and a non-null label do not.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DateEpoxyModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        UpdateDateModel updateDateModel = (DateEpoxyModel) obj;
        updateDateModel.getClass();
        String str = this.dateLabel;
        String str2 = updateDateModel.dateLabel;
        if (str != null) {
            if (str.equals(str2)) {
                return true;
            }
        } else if (str2 == null) {
            return true;
        }
        return false;
    }

    @Override
    public final void handlePostBind(Object object, int i) {
        UpdateDateHolder updateDateHolder = (UpdateDateHolder) object;
        // Epoxy reports an error here if the model's state changed while the bind call ran.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder viewHolder, Object object, int i) {
        UpdateDateHolder updateDateHolder = (UpdateDateHolder) object;
        // Epoxy reports an error here if the model's state changed between addTo and the start of
        // this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final int hashCode() {
        // Mixes the base hash with the label's hash. A null label adds 0, so the hash agrees with
        // equals treating two null labels as equal.
        int hashCode = super.hashCode() * 28629151;
        String str = this.dateLabel;
        return hashCode + (str != null ? str.hashCode() : 0);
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
    public final void onVisibilityChanged(float f, float f2, int i, int i2, UpdateDateHolder holder) {
        super.onVisibilityChanged(f, f2, i, i2, holder);
    }

    @Override
    public final void onVisibilityStateChanged(int i, UpdateDateHolder holder) {
        super.onVisibilityStateChanged(i, holder);
    }

    @Override
    public final EpoxyModel reset() {
        // The label is cleared before the base reset, so a reused model starts with no label, like
        // a new one.
        this.dateLabel = null;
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
        // Output looks like DateEpoxyModel_{dateLabel=Today} followed by the base class's text; a
        // null label prints as null.
        StringBuilder builder = new StringBuilder("DateEpoxyModel_{dateLabel=");
        builder.append(this.dateLabel);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void unbind(UpdateDateHolder holder) {
        super.unbind(holder);
    }

    @Override
    public final EpoxyModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }
}
