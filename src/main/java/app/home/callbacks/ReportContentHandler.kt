/*
 * Takes the text typed into the report sheet and sends it to the home view model as a confirmed
 * report, paired with the section id and doa from the dialog data.
 */
package app.home.callbacks

import app.doa.FeedAction
import com.alvitec.android.home.feature.container.ContainerNavigation
import com.alvitec.android.home.feature.container.HomeActivity
import com.alvitec.android.home.feature.container.HomeContainerAction
import com.alvitec.android.home.feature.container.HomeViewModel

class ReportContentHandler(
    private val reportData: ContainerNavigation.ShowReportDoaOptionDialog,
    private val host: ContainerHost
) : Function1<String, Unit> {
    /**
     * The text is forwarded as given, with no checks here, and the host must be a HomeActivity
     * with a HomeViewModel.
     */
    override fun invoke(reportContent: String) {
        val state = FeedAction.OnDoaReportConfirmed(
            reportData.doaSectionId,
            reportData.doa,
            reportContent
        )
        val action = HomeContainerAction.OnDoaUIEvent(state)
        ((host as HomeActivity).viewModel as HomeViewModel)
            .send(action)
    }
}
