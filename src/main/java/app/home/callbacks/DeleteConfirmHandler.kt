package app.home.callbacks

import app.doa.FeedAction
import com.alvitec.android.home.feature.container.ContainerNavigation
import com.alvitec.android.home.feature.container.HomeActivity
import com.alvitec.android.home.feature.container.HomeContainerAction
import com.alvitec.android.home.feature.container.HomeViewModel

/**
 * Confirming the delete dialog opened by DeleteMimezoAction: sends the doa's delete to the home
 * activity's view model.
 */
class DeleteConfirmHandler(
    private val state: ContainerNavigation.ShowDeleteDoaOptionDialog,
    private val host: ContainerHost
) : Function0<Unit> {
    override fun invoke() {
        val action = HomeContainerAction.OnDoaUIEvent(
            FeedAction.OnDoaDeleteConfirmed(state.doaSectionId, state.doa)
        )
        ((host as HomeActivity).viewModel as HomeViewModel).send(action)
    }
}
