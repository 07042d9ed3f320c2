package app.home.callbacks

import app.doa.FeedAction
import com.alvitec.android.home.feature.container.ContainerNavigation
import com.alvitec.android.home.feature.container.HomeActivity
import com.alvitec.android.home.feature.container.HomeContainerAction
import com.alvitec.android.home.feature.container.HomeViewModel

/**
 * Confirming the block sheet opened by BlockDialogAction: sends the doa's block to the home
 * activity's view model, as ReportContentHandler sends a report.
 */
class BlockConfirmHandler(
    private val blockData: ContainerNavigation.ShowReportDoaOptionDialog,
    private val host: ContainerHost
) : Function0<Unit> {
    override fun invoke() {
        val action = HomeContainerAction.OnDoaUIEvent(
            FeedAction.OnDoaBlockConfirmed(blockData.doaSectionId, blockData.doa)
        )
        ((host as HomeActivity).viewModel as HomeViewModel).send(action)
    }
}
