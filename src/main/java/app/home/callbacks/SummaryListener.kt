/*
 * On any summary result, sends TopUpSubmitted to the feature's container; the parcel's contents
 * are not read.
 */
package app.home.callbacks

import com.alvitec.android.home.feature.container.HomeContainerAction
import com.alvitec.android.payment.api.model.SummaryParcel
import app.payment.navigation.SummaryCallback

internal class SummaryListener(
    val feature: ContainerHost2
) : SummaryCallback {
    override fun onSummary(summaryParcel: SummaryParcel) {
        feature.container.send(HomeContainerAction.TopUpSubmitted)
    }

}
