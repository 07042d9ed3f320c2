/*
 * An Epoxy model that adds a content field to WalletInfoModel, with mutation tracking and checks
 * at bind time. The chaining setters forward to the base class and return this. content() calls
 * onMutation() before assigning the field, and the pre-bind and post-bind hooks check that the
 * model's state matches what it was when it was added. equals and hashCode combine the base state
 * with content.
 */
package app.wallet2;

import app.refund.WalletNewInfoConfigModel;

import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public final class WalletInfoItemModel extends WalletInfoModel implements GeneratedModel {
    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after the base addTo, so the model is registered for debug validation with the
        // state it had when it was added.
        addWithDebugValidation(controller);
    }

    @Override
    public final EpoxyModel hide() {
        super.hide();
        return this;
    }

    /**
     * Each id, layout and show/hide override forwards to the base and returns this, so calls can
     * be chained.
     */
    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final EpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, WalletInfoHolder holder) {
        // The bridge method's holder cast throws ClassCastException if Epoxy hands over any holder other than
        // WalletInfoHolder.
        super.onVisibilityChanged(f, f2, i, i2, holder);
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, WalletInfoHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public final EpoxyModel reset() {
        // Content is cleared along with the base state, so a reset model carries no earlier
        // content.
        this.content = null;
        super.reset();
        return this;
    }

    @Override
    public final EpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public final EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public final String toString() {
        // Appends the base description after the content, for example
        // "WalletInfoItemViewHolder_{content=null}" followed by the base text.
        return "WalletInfoItemViewHolder_{content=" + this.content + "}" + super.toString();
    }

    @Override
    public final void unbind(WalletInfoHolder holder) {
        super.unbind(holder);
    }

    @Override
    public final WalletInfoHolder createNewHolder(ViewParent viewParent) {
        // Returns a new WalletInfoHolder for each holder Epoxy requests.
        return new WalletInfoHolder();
    }

    public final WalletInfoItemModel content(@NonNull WalletNewInfoConfigModel.Content content) {
        // Called before the field changes, so a change to an already-added model is detected
        // before the state moves.
        onMutation();
        this.content = content;
        return this;
    }

    @Override
    public final EpoxyModel show(boolean z2) {
        super.show(z2);
        return this;
    }

    @Override
    public final EpoxyModel id(Number[] numberArr) {
        super.id(numberArr);
        return this;
    }

    public final WalletInfoItemModel setIds(Number[] numberArr) {
        // Same as id(Number[]) but typed as this class for chaining content.
        super.id(numberArr);
        return this;
    }

    @Override
    public final int hashCode() {
        // The base hash times 28629151 plus the content's hash, or plus 0 for null content, with
        // int overflow wrapping. For example, a base hash of 1 with null content gives 28629151.
        int iHashCode = super.hashCode() * 28629151;
        WalletNewInfoConfigModel.Content content = this.content;
        return iHashCode + (content != null ? content.hashCode() : 0);
    }

    @Override
    public final void handlePostBind(Object obj, int position) {
        // Checks the state against the one recorded when the model was added; the message names
        // the bind step, with the position for context.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder viewHolder, Object obj, int position) {
        // The same check as after binding, run before binding to catch changes made between addTo
        // and bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final EpoxyModel id(long id, long secondaryId) {
        super.id(id, secondaryId);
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
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof rejects null and any other class, and since this class is final, no subclass
        // can match.
        if (!(obj instanceof WalletInfoItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        WalletInfoItemModel walletInfoItemModel = (WalletInfoItemModel) obj;
        walletInfoItemModel.getClass();
        WalletNewInfoConfigModel.Content content = this.content;
        WalletNewInfoConfigModel.Content content2 = walletInfoItemModel.content;
        // Contents are compared in a null-safe way: two null contents are equal, while a null and
        // a non-null are not.
        return (content == null ? content2 == null : content.equals(content2)) && true;
    }

    @Override
    public final EpoxyModel id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

}
