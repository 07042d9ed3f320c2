/*
 * Epoxy model that carries a FavoriteCategoryItemViewModel and a View.OnClickListener on top of
 * CategorySquareModel, in the same shape as the landscape builder. Setters call onMutation and
 * then write the field. equals and hashCode compare the item by value and the listener only by
 * whether it is set, and the bind hooks check that this state is unchanged since addTo. The
 * remaining EpoxyModel overrides delegate and return this so that calls can be chained.
 */
package app.home.favorite;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.alvitec.android.home.feature.container.favorite.FavoriteCategoryItemViewModel;

public final class CategorySquareModelBuilder extends CategorySquareModel implements GeneratedModel {
    @Override
    public final void addTo(EpoxyController epoxyController) {
        // The base add happens first; addWithDebugValidation then records the model for the later
        // bind checks.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * Typed to this class so that setters can still be chained after setting the ids.
     */
    public final CategorySquareModelBuilder ids(Number[] numberArr) {
        super.id(numberArr);
        return this;
    }

    public final CategorySquareModelBuilder model(@NonNull FavoriteCategoryItemViewModel favoriteCategoryItemViewModel) {
        // onMutation runs before the write so Epoxy can reject a change once the model has been
        // added to a controller.
        onMutation();
        this.model = favoriteCategoryItemViewModel;
        return this;
    }

    public final CategorySquareModelBuilder clickListener(@NonNull View.OnClickListener onClickListener) {
        // The listener is a plain View.OnClickListener; changing it to another non-null one does
        // not alter equals or hashCode.
        onMutation();
        this.clickListener = onClickListener;
        return this;
    }

    @Override
    public final CategorySquareModel.CategorySquareHolder createNewHolder(ViewParent viewParent) {
        // Each call returns a new, empty holder.
        return new CategorySquareModel.CategorySquareHolder();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CategorySquareModelBuilder)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        CategorySquareModelBuilder categorySquareModelBuilder = (CategorySquareModelBuilder) obj;
        categorySquareModelBuilder.getClass();
        FavoriteCategoryItemViewModel favoriteCategoryItemViewModel = this.model;
        // The item decides equality through its own equals, with two nulls counting as equal.
        if (favoriteCategoryItemViewModel == null ? categorySquareModelBuilder.model != null : !favoriteCategoryItemViewModel.equals(categorySquareModelBuilder.model)) {
            return false;
        }
        // Only presence of a listener matters here, so a new listener alone does not count as a
        // model change in Epoxy's diff.
        return (this.clickListener == null) == (categorySquareModelBuilder.clickListener == null);
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public final void handlePostBind(Object obj, int position) {
        CategorySquareModel.CategorySquareHolder categorySquareHolder = (CategorySquareModel.CategorySquareHolder) obj;
        // Fails with this message if the state changed while the bind call ran.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int position) {
        CategorySquareModel.CategorySquareHolder categorySquareHolder = (CategorySquareModel.CategorySquareHolder) obj;
        // Fails with this message if the state changed between addTo and the start of binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final int hashCode() {
        // 28629151 is 31^5
        int hashCode = super.hashCode() * 28629151;
        FavoriteCategoryItemViewModel favoriteCategoryItemViewModel = this.model;
        // Example with an item whose hashCode is h and no listener: (super.hashCode() * 28629151 +
        // h) * 31 + 0.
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
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CategorySquareModel.CategorySquareHolder categorySquareHolder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, categorySquareHolder);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final void onVisibilityStateChanged(int visibilityState, CategorySquareModel.CategorySquareHolder categorySquareHolder) {
        super.onVisibilityStateChanged(visibilityState, categorySquareHolder);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final EpoxyModel reset() {
        // Clears both fields ahead of the base reset so no old item or listener survives reuse.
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
        // Both fields come first, then the base model's string.
        return "CategorySquareViewHolder_{model=" + this.model + ", clickListener=" + this.clickListener + "}" + super.toString();
    }

    @Override
    public final void unbind(CategorySquareModel.CategorySquareHolder categorySquareHolder) {
        super.unbind(categorySquareHolder);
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
