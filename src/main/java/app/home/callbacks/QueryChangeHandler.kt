/*
 * Forwards a changed filter query string to the host activity's onEvent as a
 * FeedAction.FilterUpdate, along with the activity's view model.
 */
package app.home.callbacks

import app.doa.FeedAction
import com.alvitec.android.home.feature.container.HomeActivity
import com.alvitec.android.home.feature.container.HomeViewModel

class QueryChangeHandler(
    private val host: ContainerHost
) : Function1<String, Unit> {
    override fun invoke(newQueries: String) {
        // Both casts need a HomeActivity host holding a HomeViewModel; if either fails, it throws.
        val container = ((host as HomeActivity).viewModel as HomeViewModel)
        (host as HomeActivity).onEvent(
            container,
            FeedAction.FilterUpdate(
                newQueries
            )
        )
    }
}
