/*
 * Takes the text entered in the report sheet and sends a confirmed-report action, carrying the
 * form's doa section id and doa, to the feature's container.
 */
package app.home.callbacks

import app.doa.FeedAction
import com.alvitec.android.home.feature.container.ContainerNavigation
import com.alvitec.android.home.feature.container.HomeContainerAction

internal class ReportContentHandler2(
    val form: ContainerNavigation.ShowReportDoaOptionDialog,
    val feature: ContainerHost2
) : (String) -> Unit {
    /**
     * The text is passed on as received, including when it is empty.
     */
    override fun invoke(reportContent: String) {
        val onConfirmedAction = FeedAction.OnDoaReportConfirmed(
            doaSectionId = form.doaSectionId,
            doa = form.doa,
            reportContent = reportContent
        )
        feature.container.send(HomeContainerAction.OnDoaUIEvent(onConfirmedAction))
    }
}
