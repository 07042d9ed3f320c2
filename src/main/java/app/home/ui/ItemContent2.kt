/*
 * Supplies lazy list item content for two rows, chosen by type: 0 renders the content header from
 * its view model and click callback, and any other value renders the donation history header.
 * target and onClick are untyped, so each branch casts them to what it needs, and a mismatched
 * pair fails with a cast exception during composition.
 */
package app.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.doa.ContentHeaderItemViewModel
import app.doa.FeedAction
import com.alvitec.android.donation.R
import donationaction.DonationEventHandler
import donationaction.OpenDonationHistoryAction
import donationcomponent.DonationHistoryHeader
import donation.DonationState

// type 0 shows the content header, any other type the donation history header
class ItemContent2(
    val type: Int,
    val target: Any,
    val onClick: Function1<*, *>,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        when (type) {
            0 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Here target must be a ContentHeaderItemViewModel and onClick a FeedAction
                    // callback.
                    ItemContentHeader(target as ContentHeaderItemViewModel, onClick as (FeedAction) -> Unit, composer, 8)
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The title is read from string resources through the composer, so it follows
                    // the current configuration.
                    val title = stringResource(R.string.my_donation_history_label, composer, 0)
                    // The header's enabled flag comes straight from isHistoryEnabled; in this
                    // branch target must be a DonationState.
                    val enabled = (target as DonationState).isHistoryEnabled
                    // remembered click handler, recreated when onClick changes
                    composer.startReplaceableGroup(-73728539)
                    val handler = onClick
                    // OpenDonationHistoryAction is rebuilt only when onClick differs from the
                    // previous composition or nothing is remembered yet; otherwise the same click
                    // handler is kept.
                    val invalid = composer.changed(handler)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered == Composer.Empty) {
                        remembered = OpenDonationHistoryAction(handler as DonationEventHandler)
                        composer.updateRememberedValue(remembered)
                    }
                    val onHistoryClick = remembered as () -> Unit
                    composer.endReplaceableGroup()
                    DonationHistoryHeader(title, enabled, onHistoryClick, composer, 0, 0)
                }
            }
        }
    }
}
