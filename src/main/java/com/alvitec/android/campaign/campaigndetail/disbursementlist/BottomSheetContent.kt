/*
 * Wraps the disbursement list scaffold in a themed Card inside the caller's column, passing the
 * event callback through unchanged.
 */
package com.alvitec.android.campaign.campaigndetail.disbursementlist

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.actions.DisbursementListAction
import ui.theme2.Card

@Composable
internal fun ColumnScope.BottomSheetContent(
    onEvent: (DisbursementListAction) -> Unit,
    stateHolder: MutableState<CampaignDisbursementListViewModel.State>
) {
    Card {
        // Passes the MutableState holder itself rather than its current value.
        DisbursementListScaffold(
            onEvent,
            stateHolder
        )
    }
}
