/*
 * Returns true when the lazy list currently shows the item keyed fundraiser-load-more, the
 * progress item FundraiserListContent emits.
 */
package com.alvitec.android.campaign.campaigndetail.fundraiserlist

import androidx.compose.foundation.lazy.LazyListState

class HasLoadMorePredicate(
    val state: LazyListState
) : () -> Boolean {

    override fun invoke(): Boolean {
        return state.layoutInfo.visibleItemsInfo.any {
            it.key == "fundraiser-load-more"
        }
    }

}
