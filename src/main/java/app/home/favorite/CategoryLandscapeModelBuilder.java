/*
 * Epoxy model that carries a FavoriteCategoryItemViewModel and a FavoriteCategoryTapListener on
 * top of CategoryLandscapeModel. Both setters call onMutation before writing a field. equals and
 * hashCode define the state Epoxy diffs and checks: the item by value, the listener only by
 * whether it is set. addTo registers the model with a controller, and the pre- and post-bind hooks
 * then check that this state has not moved since. The id, show, hide, layout and span overrides
 * only delegate to EpoxyModel and return this, so chained calls keep working.
 */
package app.home.favorite;

import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.alvitec.android.home.feature.container.favorite.FavoriteCategoryItemViewModel;

public final class CategoryLandscapeModelBuilder extends CategoryLandscapeModel implements GeneratedModel {
    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * onMutation comes before the write so Epoxy can reject a change made after the model was
     * added to a controller.
     */
    public final CategoryLandscapeModelBuilder clickListener(@NonNull FavoriteCategoryTapListener favoriteCategoryTapListener) {
        onMutation();
        this.clickListener = favoriteCategoryTapListener;
        return this;
    }

    @Override
    public final CategoryLandscapeModel.CategoryLandscapeHolder createNewHolder(ViewParent viewParent) {
        // Each call returns a new, empty holder.
        return new CategoryLandscapeModel.CategoryLandscapeHolder();
    }

    /**
     * Same as id(Number[]) but typed to this class, so the chained setters after it stay
     * available.
     */
    public final CategoryLandscapeModelBuilder ids(Number[] numberArr) {
        super.id(numberArr);
        return this;
    }

    /**
     * Same onMutation-then-write order as the listener setter.
     */
    public final CategoryLandscapeModelBuilder model(@NonNull FavoriteCategoryItemViewModel favoriteCategoryItemViewModel) {
        onMutation();
        this.model = favoriteCategoryItemViewModel;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CategoryLandscapeModelBuilder)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        CategoryLandscapeModelBuilder categoryLandscapeModelBuilder = (CategoryLandscapeModelBuilder) obj;
        categoryLandscapeModelBuilder.getClass();
        FavoriteCategoryItemViewModel favoriteCategoryItemViewModel = this.model;
        // Items are compared with their own equals, and two null items count as equal.
        if (favoriteCategoryItemViewModel == null ? categoryLandscapeModelBuilder.model != null : !favoriteCategoryItemViewModel.equals(categoryLandscapeModelBuilder.model)) {
            return false;
        }
        // Listeners count only by presence, so swapping one non-null listener for another leaves
        // the models equal, and that change alone does not make Epoxy rebind the row.
        return (this.clickListener == null) == (categoryLandscapeModelBuilder.clickListener == null);
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public final void handlePostBind(Object obj, int position) {
        CategoryLandscapeModel.CategoryLandscapeHolder categoryLandscapeHolder = (CategoryLandscapeModel.CategoryLandscapeHolder) obj;
        // Fails with this message if the state changed while the bind call was running.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int position) {
        CategoryLandscapeModel.CategoryLandscapeHolder categoryLandscapeHolder = (CategoryLandscapeModel.CategoryLandscapeHolder) obj;
        // Fails with this message if the state changed after addTo and before binding began.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final int hashCode() {
        // 28629151 is 31^5
        int hashCode = super.hashCode() * 28629151;
        FavoriteCategoryItemViewModel favoriteCategoryItemViewModel = this.model;
        // Example with a null item and a set listener: (super.hashCode() * 28629151 + 0) * 31 + 1;
        // the listener adds only 0 or 1, matching how equals treats it.
        return ((hashCode + (favoriteCategoryItemViewModel != null ? favoriteCategoryItemViewModel.hashCode() : 0)) * 31) + (this.clickListener != null ? 1 : 0);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final EpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final EpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CategoryLandscapeModel.CategoryLandscapeHolder categoryLandscapeHolder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, categoryLandscapeHolder);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final void onVisibilityStateChanged(int visibilityState, CategoryLandscapeModel.CategoryLandscapeHolder categoryLandscapeHolder) {
        super.onVisibilityStateChanged(visibilityState, categoryLandscapeHolder);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final EpoxyModel reset() {
        // Both fields are cleared before super.reset, so the whole model returns to an unset
        // state.
        this.model = null;
        this.clickListener = null;
        super.reset();
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final EpoxyModel show() {
        super.show();
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final String toString() {
        // Prints both fields first, then the base model's own string.
        return "CategoryLandscapeViewHolder_{model=" + this.model + ", clickListener=" + this.clickListener + "}" + super.toString();
    }

    @Override
    public final void unbind(CategoryLandscapeModel.CategoryLandscapeHolder categoryLandscapeHolder) {
        super.unbind(categoryLandscapeHolder);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final EpoxyModel id(Number[] numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final EpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final EpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final EpoxyModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final EpoxyModel id(CharSequence charSequence, CharSequence[] charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final EpoxyModel id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }
}
