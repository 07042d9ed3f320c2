/*
 * Stateless singleton, shared through INSTANCE, that meets three list-item and marker interfaces
 * at once.
 */
package search.ui;

import org.jetbrains.annotations.NotNull;

public final class DefaultSearchSection implements RecommendationListItem, SearchSectionMarker, ZenlavioRecommendationItem {

    @NotNull
    public static final DefaultSearchSection INSTANCE = new DefaultSearchSection();
}
