/*
 * Renders the body of the update bottom sheet. For a Show state it stacks the author header, the
 * update's HTML, the report disclaimer and a close button in a vertically scrolling column. Each
 * control only reports a CampaignDetailAction through onUIEvent; hiding the sheet or starting a
 * report is left to whatever handles those actions.
 */
package com.alvitec.android.campaign.campaigndetail.updatelist.v2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.alvitec.android.campaign.campaigndetail.updatelist.v2.CampaignDetailViewModel.State
import app.campaign.updatelist.CampaignDetailAction
import app.campaign.updatelist.OnDisclaimerReportClicked
import app.campaign.updatelist.OnHideBottomSheetClick
import app.campaign.updatelist.OnUrlClick
import app.sybezo.WebView
import app.campaign4.CampaignHeader
import app.campaign4.EmptyUpdateDisclaimer
import app.ui.theme.ButtonVariant
import app.ui.theme.DecoratedTextField
import ui.theme2.DonationSpacing
import com.alvitec.android.campaign.R

/**
 * Draws the selected update in the bottom sheet. A hidden sheet draws nothing.
 */
@Composable
fun UpdateItem(state: State.BottomSheetState, onUIEvent: (CampaignDetailAction) -> Unit) {
    if (state is State.BottomSheetState.Show) {
        // Inside run, zenlavioAvatarUrl, zenlavioName, dateTime and content refer to fields of
        // state.selectedUpdate.
        state.selectedUpdate.run {
            // verticalScroll lets long HTML content scroll inside the sheet, and
            // rememberScrollState keeps the scroll position across recompositions.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(DonationSpacing.medium)
                    .verticalScroll(rememberScrollState())
            ) {
                CampaignHeader(zenlavioAvatarUrl, zenlavioName, dateTime)
                // content is the update's HTML. Links tapped inside it are handed up as
                // OnUrlClick.
                WebView(
                    html = content,
                    onLinkClick = {
                        onUIEvent(OnUrlClick(it))
                    }
                )
                Spacer(modifier = Modifier.height(DonationSpacing.medium))
                // Sends the same OnDisclaimerReportClicked event as the empty-state disclaimer in
                // UpdateListScaffoldContent, so both go down one path in UiEventHandler.
                EmptyUpdateDisclaimer(
                    onClick = {
                        onUIEvent(OnDisclaimerReportClicked.INSTANCE)
                    }
                )
                // size sets both width and height to medium spacing; inside this column only the
                // height shows as a gap.
                Spacer(modifier = Modifier.size(DonationSpacing.medium))
                // Serves as the sheet's close button, labelled from R.string.rab_close. Tapping it
                // sends OnHideBottomSheetClick, which UiEventHandler turns into the
                // HideBottomSheet intent.
                DecoratedTextField(
                    modifier = Modifier.fillMaxWidth(),
                    variant = ButtonVariant.SecondaryVariant(),
                    text = stringResource(id = R.string.rab_close),
                    onClick = {
                        onUIEvent(OnHideBottomSheetClick.INSTANCE)
                    }
                )
            }

        }

    }


}
