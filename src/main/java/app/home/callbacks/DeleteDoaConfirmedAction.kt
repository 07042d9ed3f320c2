package app.home.callbacks

import app.doa.FeedAction
import com.alvitec.android.home.feature.container.ContainerNavigation
import com.alvitec.android.home.feature.container.HomeContainerAction

/**
 * Confirming the delete dialog opened by DeleteConfirmDialogAction: sends the doa's delete
 * through the home container.
 */
class DeleteDoaConfirmedAction(
    private val effect: ContainerNavigation.ShowDeleteDoaOptionDialog,
    private val host: ContainerHost2
) : () -> Unit {
    override fun invoke() {
        host.container.send(
            HomeContainerAction.OnDoaUIEvent(FeedAction.OnDoaDeleteConfirmed(effect.doaSectionId, effect.doa))
        )
    }
}
