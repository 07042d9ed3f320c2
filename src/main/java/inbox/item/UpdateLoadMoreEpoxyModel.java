/*
 * Epoxy list model for a load-more row, identified by the fixed id load-more. Its one field is a
 * bind listener, set from a LoadMoreListener. handlePostBind calls that listener with this model,
 * the holder and the position each time the row is bound. equals and hashCode look only at whether
 * a listener is set, so a new listener instance alone does not make the model differ. reset clears
 * the listener.
 */
package inbox.item;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import paging.LoadMoreListener;

public final class UpdateLoadMoreEpoxyModel extends LoadMoreModelBase implements GeneratedModel {
    /**
     * Called from handlePostBind; when it is null, binding the row notifies no one.
     */
    public OnModelBoundListener<UpdateLoadMoreEpoxyModel, LoadMoreModelHolder> bindListener;

    public final UpdateLoadMoreEpoxyModel withLoadMoreId() {
        // The constant id gives every instance the same identity in the list, so Epoxy treats
        // successive load-more rows as the same item. The cast selects the CharSequence overload.
        super.id((CharSequence) "load-more");
        return this;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public final UpdateLoadMoreEpoxyModel setBindListener(LoadMoreListener loadMoreListener) {
        // The mutation check comes first, so Epoxy can reject a listener change once the model has
        // been added to a controller.
        onMutation();
        this.bindListener = loadMoreListener;
        return this;
    }

    @Override
    public final LoadMoreModelHolder createNewHolder(ViewParent viewParent) {
        return new LoadMoreModelHolder();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UpdateLoadMoreEpoxyModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Compares only whether a listener is present: two models with different non-null
        // listeners are equal.
        return (this.bindListener == null) == (((UpdateLoadMoreEpoxyModel) obj).bindListener == null);
    }

    @Override
    public final void handlePostBind(Object object, int i) {
        LoadMoreModelHolder loadMoreModelHolder = (LoadMoreModelHolder) object;
        OnModelBoundListener<UpdateLoadMoreEpoxyModel, LoadMoreModelHolder> onModelBoundListener = this.bindListener;
        // The listener runs before the validation below, so that check also covers anything the
        // listener did to this model.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, loadMoreModelHolder, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder viewHolder, Object object, int i) {
        LoadMoreModelHolder loadMoreModelHolder = (LoadMoreModelHolder) object;
        // Fails if the listener or id was changed between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final int hashCode() {
        // Multiplies the base hash by 31, adds 1 if a listener is set or 0 if not, then scales by
        // a fixed multiplier. For example, base 2 with a listener gives (2*31+1)*29791, which is
        // 63*29791.
        return (((super.hashCode() * 31) + (this.bindListener != null ? 1 : 0)) * 29791) + 0;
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
    public final void onVisibilityChanged(float f, float f2, int i, int i2, LoadMoreModelHolder holder) {
        super.onVisibilityChanged(f, f2, i, i2, holder);
    }

    @Override
    public final void onVisibilityStateChanged(int i, LoadMoreModelHolder holder) {
        super.onVisibilityStateChanged(i, holder);
    }

    @Override
    public final EpoxyModel reset() {
        // Dropped before the base reset, so a reused model will not call a previous listener.
        this.bindListener = null;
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
        // The listener is left out of the text; only the base class's description follows the
        // class tag.
        StringBuilder builder = new StringBuilder("UpdateLoadMoreEpoxyModel_{}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void unbind(LoadMoreModelHolder holder) {
        super.unbind(holder);
    }

    @Override
    public final EpoxyModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }
}
