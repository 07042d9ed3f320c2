/*
 * Builds a text label for a supporter at a grid position. Each item combines its id with the
 * index, and NoSupporter gets one fixed label.
 */
package supporters.ui

import app.campaign.screen2.SupporterState

class SupporterLabelFormatter : (Int, SupporterState) -> String {
    override fun invoke(index: Int, supporter: SupporterState): String {
        // For example, a SupporterItem with id 7 at index 3 gives "supporters - 7 - 3".
        return when (supporter) {
            is SupporterState.SupporterItem -> "supporters - ${supporter.id} - $index"
            SupporterState.NoSupporter -> "supporters-load-more"
        }
    }

    companion object {
        val instance = SupporterLabelFormatter()
    }
}
