/*
 * Sends each new query string to the feature as a FilterUpdate event on its container.
 */
package app.home.callbacks

import app.doa.FeedAction

internal class QueriesChangeHandler(
    val feature: ContainerHost2
) : (String) -> Unit {
    override fun invoke(newQueries: String) {
        feature.onEvent(feature.container, FeedAction.FilterUpdate(newQueries))
    }
}
