/*
 * State reducer that copies the previous love list state, replacing only campaignList with the
 * given items.
 */
package com.alvitec.android.campaign.lovelist

import com.alvitec.android.campaign.lovelist.LoveListViewModel.LoveListState
import app.common.usecase.ZenlavioInfoItem

class SetItemsState(private val items: ArrayList<ZenlavioInfoItem>) :
    (LoveListState) -> LoveListState {
    override fun invoke(prev: LoveListState): LoveListState {
        return prev.copy(
            campaignList = items
        )
    }
}
