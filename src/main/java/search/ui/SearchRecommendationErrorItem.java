/*
 * Stateless list item: any two instances compare equal and share one constant hash, so a new copy
 * acts like INSTANCE.
 */
package search.ui;

import org.jetbrains.annotations.NotNull;

public final class SearchRecommendationErrorItem implements RecommendationListItem {

    @NotNull
    public static final SearchRecommendationErrorItem INSTANCE = new SearchRecommendationErrorItem();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchRecommendationErrorItem)) {
            return false;
        }
        // There are no fields to compare, so any instance of this final class is equal.
        return true;
    }

    public final int hashCode() {
        return -751565163;
    }

    public final String toString() {
        // The text form differs from the class name, so logs show
        // SearchRecommendationErrorSectionItemViewModel.
        return "SearchRecommendationErrorSectionItemViewModel";
    }
}
