/*
 * Turns a DoaData callback into a FeedAction.OnSeeReportedDoa, using the source's itemId as the
 * section id, and passes it to onAction.
 */
package app.home.ui

import app.doa.FeedAction
import app.doa.DoaItemViewModel

internal class ItemActionMapper(
    private val onAction: (FeedAction) -> Unit,
    private val source: DoaItemViewModel,
) : (DoaItemViewModel.DoaData) -> Unit {
    override fun invoke(data: DoaItemViewModel.DoaData) = onAction(
        FeedAction.OnSeeReportedDoa(
            doaSectionId = source.itemId,
            doa = data,
        ),
    )
}
