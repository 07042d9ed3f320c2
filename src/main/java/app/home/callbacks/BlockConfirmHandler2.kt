package app.home.callbacks

import app.doa.FeedAction
import com.alvitec.android.home.feature.container.ContainerNavigation
import com.alvitec.android.home.feature.container.HomeContainerAction

/**
 * Confirming the block sheet opened by BlockDialogOpener: sends the doa's block through the home
 * container, as ReportContentHandler2 sends a report.
 */
internal class BlockConfirmHandler2(
    val form: ContainerNavigation.ShowReportDoaOptionDialog,
    val feature: ContainerHost2
) : () -> Unit {
    override fun invoke() {
        feature.container.send(
            HomeContainerAction.OnDoaUIEvent(FeedAction.OnDoaBlockConfirmed(form.doaSectionId, form.doa))
        )
    }
}
