/*
 * Turns a completed payment summary into a TopUpSubmitted action on the home view model.
 */
package app.home.callbacks

import com.alvitec.android.home.feature.container.HomeActivity
import com.alvitec.android.home.feature.container.HomeContainerAction
import com.alvitec.android.home.feature.container.HomeViewModel
import com.alvitec.android.payment.api.model.SummaryParcel
import app.payment.navigation.SummaryCallback

class SummaryResultListener(
    private val host: ContainerHost
) : SummaryCallback {

    /**
     * The parcel's contents are not read, because only the arrival of a summary matters here. The
     * host must be a HomeActivity with a HomeViewModel.
     */
    override fun onSummary(summaryParcel: SummaryParcel) {
        val container = ((host as HomeActivity).viewModel) as HomeViewModel
        val action = HomeContainerAction.TopUpSubmitted
        container.send(action)
    }
}
