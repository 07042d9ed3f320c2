/*
 * Epoxy list model for a news update row that holds a FeedItem.NewsUpdate as displayItem and an
 * ActionListener as clickHandler. Both setters mark a mutation first, so Epoxy can refuse changes
 * after the model joins a controller. equals and hashCode use the item's value but only whether a
 * listener is present. Swapping one non-null listener for another therefore leaves the model equal
 * and does not by itself cause a rebind. reset clears both fields.
 */
package inbox.item;

import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import updates.FeedItem;

public final class NewsUpdateEpoxyModel extends NewsUpdateModel implements GeneratedModel {

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public final NewsUpdateEpoxyModel setActionListener(ActionListener actionListener) {
        // Stored as clickHandler; only whether it is present, not which listener it is, takes part
        // in equals and hashCode.
        onMutation();
        this.clickHandler = actionListener;
        return this;
    }

    @Override
    public final NewsUpdateHolder createNewHolder(ViewParent viewParent) {
        return new NewsUpdateHolder();
    }

    /**
     * Follows the same pattern as the listener setter: the mutation check comes first, then the
     * assignment.
     */
    public final NewsUpdateEpoxyModel setDisplayItem(@NonNull FeedItem.NewsUpdate newsUpdate) {
        onMutation();
        this.displayItem = newsUpdate;
        return this;
    }

    public final NewsUpdateEpoxyModel withStringId(String str) {
        super.id(str);
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NewsUpdateEpoxyModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        NewsUpdateEpoxyModel newsUpdateEpoxyModel = (NewsUpdateEpoxyModel) obj;
        newsUpdateEpoxyModel.getClass();
        FeedItem.NewsUpdate newsUpdate = this.displayItem;
        // Returns false when exactly one item is null, or when both are set but unequal. Two null
        // items fall through to the listener test.
        if (newsUpdate == null ? newsUpdateEpoxyModel.displayItem != null : !newsUpdate.equals(newsUpdateEpoxyModel.displayItem)) {
            return false;
        }
        // Two models with different non-null listeners still compare equal here; all that matters
        // is that both are null or both are set.
        return (this.clickHandler == null) == (newsUpdateEpoxyModel.clickHandler == null);
    }

    @Override
    public final void handlePostBind(Object object, int i) {
        NewsUpdateHolder newsUpdateHolder = (NewsUpdateHolder) object;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder viewHolder, Object object, int i) {
        NewsUpdateHolder newsUpdateHolder = (NewsUpdateHolder) object;
        // Fails if either setter ran after the model was added to a controller and before this
        // bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final int hashCode() {
        int hashCode = super.hashCode() * 28629151;
        FeedItem.NewsUpdate newsUpdate = this.displayItem;
        // Takes the item hash, then multiplies by 31 and adds 1 if a listener is set or 0 if not.
        // For example, a null item with a listener gives base times multiplier times 31, plus 1.
        return ((hashCode + (newsUpdate != null ? newsUpdate.hashCode() : 0)) * 31) + (this.clickHandler != null ? 1 : 0);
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
    public final void onVisibilityChanged(float f, float f2, int i, int i2, NewsUpdateHolder holder) {
        super.onVisibilityChanged(f, f2, i, i2, holder);
    }

    @Override
    public final void onVisibilityStateChanged(int i, NewsUpdateHolder holder) {
        super.onVisibilityStateChanged(i, holder);
    }

    @Override
    public final EpoxyModel reset() {
        // Both fields are cleared before the base reset, so a reused model starts with no item and
        // no listener.
        this.displayItem = null;
        this.clickHandler = null;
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
        // Unlike equals, this text includes the listener object itself through its toString.
        StringBuilder builder = new StringBuilder("NewsUpdateEpoxyModel_{displayItem=");
        builder.append(this.displayItem);
        builder.append(", actionListener=");
        builder.append(this.clickHandler);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void unbind(NewsUpdateHolder holder) {
        super.unbind(holder);
    }

    @Override
    public final EpoxyModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }
}
