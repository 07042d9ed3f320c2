/*
 * Passes a new sort query string to the host activity's onEvent as a FeedAction.SortUpdate, the
 * same path that filter changes take.
 */
package app.home.callbacks

import app.doa.FeedAction
import com.alvitec.android.home.feature.container.HomeActivity
import com.alvitec.android.home.feature.container.HomeViewModel

class QueryChangeListener(
    private val host: ContainerHost
) : Function1<String, Unit> {
    override fun invoke(newQueries: String) {
        // The host has to be a HomeActivity holding a HomeViewModel, or the casts throw.
        val container = ((host as HomeActivity).viewModel as HomeViewModel)
        (host as HomeActivity).onEvent(
            container,
            FeedAction.SortUpdate(
                newQueries
            )
        )
    }
}
