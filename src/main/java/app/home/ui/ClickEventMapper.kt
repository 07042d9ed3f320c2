/*
 * Adapts a feed action handler into a DoaData callback that reports a detail click by doa id.
 */
package app.home.ui

import app.doa.DoaItemViewModel
import app.doa.FeedAction

class ClickEventMapper(val onEvent: (FeedAction) -> Unit) :
    Function1<DoaItemViewModel.DoaData, Unit> {
    override fun invoke(it: DoaItemViewModel.DoaData) {
        onEvent(FeedAction.OnDoaDetailClick(it.doaId))
    }
}
