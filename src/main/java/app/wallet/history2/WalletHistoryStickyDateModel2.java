/*
 * Epoxy generated-model layer over WalletHistoryStickyDateModel that holds two bound inputs, the
 * activity context and the sticky-date item view model. It makes builder calls return this
 * subclass. The setters call onMutation before writing so Epoxy can flag changes made after the
 * model was added to a controller, and the pre-bind and post-bind hooks check that no such change
 * happened. equals compares both inputs on top of the superclass state, hashCode folds in the
 * context and the view model's date, and reset clears both inputs before the base reset.
 */
package app.wallet.history2;

import android.content.Context;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.wallet.history.WalletHistoryStickyDateItemViewModel;

import ui.base.BaseVMActivity;

public final class WalletHistoryStickyDateModel2 extends WalletHistoryStickyDateModel implements GeneratedModel {

    @Override
    public final void addTo(EpoxyController controller) {
        // The base addTo runs first. addWithDebugValidation then adds the model and, when
        // validation is on, records the state that the bind hooks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public final WalletHistoryStickyDateModel2 setContext(@NonNull BaseVMActivity context) {
        // onMutation must run before the field is written so Epoxy sees the change attempt while
        // the old state is still in place.
        onMutation();
        this.context = context;
        return this;
    }

    /**
     * This String overload is not an override; it only narrows the return type for chained calls.
     */
    public final WalletHistoryStickyDateModel2 id(String str) {
        super.id(str);
        return this;
    }

    @Override
    public final WalletHistoryStickyDateHolder createNewHolder(ViewParent viewParent) {
        // Each call returns a new, empty holder, and the parent view is not consulted.
        return new WalletHistoryStickyDateHolder();
    }

    public final WalletHistoryStickyDateModel2 setModel(@NonNull WalletHistoryStickyDateItemViewModel walletHistoryStickyDateItemViewModel) {
        onMutation();
        this.model = walletHistoryStickyDateItemViewModel;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WalletHistoryStickyDateModel2)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        WalletHistoryStickyDateModel2 walletHistoryStickyDateModel2 = (WalletHistoryStickyDateModel2) obj;
        walletHistoryStickyDateModel2.getClass();
        Context context = this.context;
        // Null-safe comparison: two null contexts match, a single null never matches, and
        // otherwise Context.equals decides.
        if (context == null ? walletHistoryStickyDateModel2.context != null : !context.equals(walletHistoryStickyDateModel2.context)) {
            return false;
        }
        WalletHistoryStickyDateItemViewModel walletHistoryStickyDateItemViewModel = this.model;
        WalletHistoryStickyDateItemViewModel walletHistoryStickyDateItemViewModel2 = walletHistoryStickyDateModel2.model;
        return walletHistoryStickyDateItemViewModel == null ? walletHistoryStickyDateItemViewModel2 == null : walletHistoryStickyDateItemViewModel.equals(walletHistoryStickyDateItemViewModel2);
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
        // Post-bind check that the state has not changed since the model was added; i is the
        // position reported if it fails.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object obj, int i) {
        // Pre-bind check for changes between add and bind; the holder and bound object are not
        // inspected here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final int hashCode() {
        // The superclass hash is scaled by a fixed multiplier, then each input is added and
        // multiplied by 31 in turn. For example, with a null context and a null model the result
        // is super.hashCode() * 28629151 * 31.
        int hashCode = super.hashCode() * 28629151;
        Context context = this.context;
        int hashCode2 = (hashCode + (context != null ? context.hashCode() : 0)) * 31;
        WalletHistoryStickyDateItemViewModel walletHistoryStickyDateItemViewModel = this.model;
        // Only the view model's date field feeds the hash, so view models that compare equal must
        // have equal dates. A non-null model whose date is null makes this line throw.
        return hashCode2 + (walletHistoryStickyDateItemViewModel != null ? walletHistoryStickyDateItemViewModel.date.hashCode() : 0);
    }

    @Override
    public final EpoxyModel hide() {
        super.hide();
        return this;
    }

    /**
     * This and the other id, layout, show, hide and spanSizeOverride overrides forward to the
     * superclass and return this, so chained calls keep this type.
     */
    @Override
    public final EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final EpoxyModel layout(int i) {
        super.layout(i);
        return this;
    }

    /**
     * The visibility callbacks and unbind only forward to the superclass, narrowing the holder
     * type to WalletHistoryStickyDateHolder.
     */
    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, WalletHistoryStickyDateHolder holder) {
        super.onVisibilityChanged(f, f2, i, i2, holder);
    }

    @Override
    public final void onVisibilityStateChanged(int i, WalletHistoryStickyDateHolder holder) {
        super.onVisibilityStateChanged(i, holder);
    }

    @Override
    public final EpoxyModel reset() {
        // Clears the two subclass inputs, then lets the base reset restore its own state, leaving
        // the instance ready to be set up again.
        this.context = null;
        this.model = null;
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
        StringBuilder sb = new StringBuilder();
        // The prefix is fixed text and does not change with the class name.
        sb.append("WalletHistoryStickyDateViewHolder_{");
        sb.append("context=");
        sb.append(this.context);
        sb.append(", model=");
        sb.append(this.model);
        sb.append("}");
        // The superclass description is appended after the closing brace rather than inside it.
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public final void unbind(WalletHistoryStickyDateHolder holder) {
        super.unbind(holder);
    }

    /**
     * Overloads that build one id from several values forward the same way; the id they set is
     * what Epoxy diffs models by.
     */
    @Override
    public final EpoxyModel id(Number[] numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public final EpoxyModel show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public final EpoxyModel id(long j, long j2) {
        super.id(j, j2);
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
}
