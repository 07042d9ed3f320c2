/*
 * Matches list items that are LoadMoreAndNextItem, usable wherever a (ZenlavioInfoItem) -> Boolean
 * is expected.
 */
package donation.history

import app.common.usecase.ZenlavioInfoItem
import app.common.usecase.LoadMoreAndNextItem

object DonationHistoryItemPredicate : (ZenlavioInfoItem) -> Boolean {
    override fun invoke(it: ZenlavioInfoItem): Boolean = it is LoadMoreAndNextItem
}
