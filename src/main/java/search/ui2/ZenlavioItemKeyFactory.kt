/*
 * Builds lazy-list keys from the position alone and ignores the item, so index 3 always gives
 * "3-zenlavio-item".
 */
package search.ui2

import app.campaign.card.ZenlavioDisplay

internal object ZenlavioItemKeyFactory : (Int, ZenlavioDisplay) -> String {
    override fun invoke(index: Int, item: ZenlavioDisplay): String {
        return "$index-zenlavio-item"
    }
}
