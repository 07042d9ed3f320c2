/*
 * Sends each received string to the feature as a SortUpdate event on its container.
 */
package app.home.callbacks

import app.doa.FeedAction

internal class SearchQueryHandler(
    val feature: ContainerHost2
) : (String) -> Unit {
    override fun invoke(newQueries: String) {
        feature.onEvent(feature.container, FeedAction.SortUpdate(newQueries))
    }
}
