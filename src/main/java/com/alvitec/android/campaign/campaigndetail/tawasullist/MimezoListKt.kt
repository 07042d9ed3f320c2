/*
 * Renders a campaign's list of dua entries in Compose. The screen observes a view model's state
 * LiveData and its snackbar flow, and passes the state to a lazy list. That list requests more
 * items when its end scrolls into view. MimezoItemCard draws a single entry, either as a report
 * notice or as a full card with avatar, names, dua text, amin label and two buttons. Beyond
 * scaffold and scroll positions no state is kept here, and every click is passed up as a
 * MimezoViewEvent through the single onEvent callback.
 */
package com.alvitec.android.campaign.campaigndetail.tawasullist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import button.AppButton
import button.ButtonConfig
import button.ButtonSize
import button.ButtonState
import app.ui.theme.ButtonVariant
import com.alvitec.android.commonandroid.R as CommonR
import com.alvitec.android.mimezo.api.R
import com.alvitec.commonmodel.CampaignType
import com.alvitec.kbpl.R as KbplR
import app.functions.OnAaamiinButtonClicked
import app.functions.OnLoadMore
import app.functions.OnMimezoOptionClick
import app.functions.OnSeeReportedMimezoClick
import app.functions.OnShareClicked
import app.functions.MimezoViewEvent
import app.ui.compose.buildSpannedText as formattedText
import ui.image.rememberUrlPainter
import theme.AppTheme
import theme.AvatarBackground
import theme.BodyBold
import theme.BodyRegular
import theme.ContentPadding
import theme.ItemSpacing
import theme.SectionSpacing
import theme.TextDefault
import theme.WakafTitle
import theme.divider
import kotlin.Unit

/**
 * Entry point that joins the view model to the list. State comes from LiveData, messages come from
 * a flow, and user actions leave only through onEvent.
 */
@Composable
fun MimezoListScreen(
    viewModel: CampaignMimezoViewModel,
    campaignType: CampaignType,
    onEvent: (MimezoViewEvent) -> Unit
) {
    // Until the LiveData emits, a State built with 0 is shown, so the list composes at once
    // instead of waiting for the first value.
    val state by viewModel.stateLiveData.observeAsState(initial = CampaignMimezoViewModel.State(0))
    val scaffoldState = rememberScaffoldState()
    val snackbarMessage by viewModel.snackbarMessage.collectAsState()
    // Keyed on the message, so each new non-null value launches a snackbar and null shows nothing.
    // When the message changes, the running effect is cancelled, which also dismisses the snackbar
    // still on screen.
    LaunchedEffect(snackbarMessage) {
        snackbarMessage?.let { scaffoldState.snackbarHostState.showSnackbar(it) }
    }
    AppTheme {
        Scaffold(scaffoldState = scaffoldState) {
            MimezoItemList(state = state, type = campaignType, onEvent = onEvent)
        }
    }
}

/**
 * Shown instead of the full card when the entry's doIReportIt is true. The alert text fills the
 * width left over by weight(1f), and the end-aligned label sends OnSeeReportedMimezoClick with the
 * item.
 */
@Composable
fun MimezoReportSection(item: MimezoListItem, onEvent: (MimezoViewEvent) -> Unit) {
    // Modifier order matters here. The first padding sits outside the shadow and spaces this row
    // from the next one, while ContentPadding comes after the background and insets the texts
    // within the surface.
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = ItemSpacing)
        .shadow(4.dp, RoundedCornerShape(4.dp))
        .background(MaterialTheme.colors.surface)
        .padding(ContentPadding)) {
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.mimezo_report_alert),
            color = TextDefault,
            style = BodyRegular,
        )
        Spacer(Modifier.width(ItemSpacing))
        Text(
            modifier = Modifier.clickable { onEvent(OnSeeReportedMimezoClick(item)) },
            text = stringResource(R.string.mimezo_report_see_button),
            color = TextDefault,
            textAlign = TextAlign.End,
            style = BodyBold,
        )
    }
}

/**
 * Hosts the lazy list built from the state and turns reaching its end into a load-more request.
 */
@Composable
fun MimezoItemList(state: CampaignMimezoViewModel.State, type: CampaignType, onEvent: (MimezoViewEvent) -> Unit) {
    val listState = rememberLazyListState()
    // Becomes true once the last item of the list is visible
    val shouldLoadMore = remember(state.displayItems) {
        // The remember is keyed on displayItems, so a new item list builds a fresh derived state.
        // derivedStateOf rereads layoutInfo on each layout but only reports a change when the
        // boolean flips. For example, with 20 items in total it turns true once the last visible
        // index reaches 19.
        derivedStateOf {
            val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
            // An empty list has no visible items, so lastOrNull gives null and the result stays
            // false.
            lastVisibleIndex != null && lastVisibleIndex >= listState.layoutInfo.totalItemsCount - 1
        }
    }
    LazyColumn(
        modifier = Modifier.padding(horizontal = ContentPadding),
        state = listState
    ) {
        // MimezoListContent returns a function on LazyListScope, which is applied to this scope to
        // add the rows.
        MimezoListContent(state, type, onEvent)(this)
    }
    // Keyed on the boolean, so OnLoadMore fires only when the value turns true. It does not
    // fire again while it stays true.
    LaunchedEffect(shouldLoadMore.value) {
        // When new items push the end out of view, the key goes back to false. Reaching the end
        // again then yields a fresh true and a new OnLoadMore.
        if (shouldLoadMore.value) onEvent(OnLoadMore.INSTANCE)
    }
}

/**
 * Draws one entry. A reported entry collapses to MimezoReportSection; any other entry gets a card
 * with a header row, dua text, amin label, divider and two buttons, and each control sends its own
 * event carrying the item.
 */
@Composable
fun MimezoItemCard(item: MimezoListItem, type: CampaignType, onEvent: (MimezoViewEvent) -> Unit) {
    if (item.doIReportIt) {
        MimezoReportSection(item, onEvent)
    } else {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(4.dp, RoundedCornerShape(4.dp))
                .background(MaterialTheme.colors.surface)
                .padding(start = ContentPadding, top = ContentPadding, end = ContentPadding, bottom = ItemSpacing)
        ) {
            Row {
                Image(
                    painter = rememberUrlPainter(item.userAvatarUrl),
                    contentDescription = "avatar",
                    modifier = Modifier
                        .width(32.dp)
                        .height(32.dp)
                        .clip(CircleShape)
                        .background(AvatarBackground)
                )
                Spacer(Modifier.width(6.dp))
                // As the only weighted child in the row, this column gets the width left after the
                // avatar, spacer and options icon are measured. So 2.3f acts the same as any
                // positive weight.
                Column(modifier = Modifier.weight(2.3f)) {
                    Text(text = item.userDisplayName, maxLines = 2, style = BodyBold)
                    Spacer(Modifier.width(6.dp))
                    // For WAKAF campaigns the second line shows the campaign title in WakafTitle
                    // color. Every other type shows the user's full name in TextDefault.
                    Text(
                        text = if (type == CampaignType.WAKAF) item.mimezoCampaignTitle else item.userFullName,
                        style = BodyRegular.copy(color = if (type == CampaignType.WAKAF) WakafTitle else TextDefault)
                    )
                }
                Icon(
                    painter = painterResource(CommonR.drawable.ic_3_dots),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(vertical = 4.dp)
                        .clickable { onEvent(OnMimezoOptionClick(item)) }
                )
            }
            Spacer(Modifier.height(SectionSpacing))
            Text(text = item.duaContent, style = BodyRegular)
            Spacer(Modifier.height(SectionSpacing))
            Text(text = formattedText(item.aminLabel), style = BodyRegular)
            Spacer(Modifier.height(10.dp))
            // A 1dp Spacer with a background serves as the divider line. requiredHeight keeps it
            // at 1dp regardless of the constraints the Column passes in.
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .requiredHeight(1.dp)
                    .background(MaterialTheme.colors.divider)
            )
            Spacer(Modifier.height(6.dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                // Both buttons split the row equally through weight(1f). This one uses the Primary
                // variant only when isMyDua is true; otherwise it is Secondary, like the share
                // button.
                AppButton(
                    modifier = Modifier.weight(1f),
                    config = ButtonConfig.Standard(
                        if (item.isMyDua) ButtonVariant.Primary else ButtonVariant.Secondary,
                        ButtonSize.Regular
                    ),
                    state = ButtonState.DISABLE,
                    text = stringResource(R.string.campaign_detail_mimezo_aamiin_button),
                    icon = painterResource(KbplR.drawable.ic_love_filled),
                    onClick = { onEvent(OnAaamiinButtonClicked(item)) }
                )
                AppButton(
                    modifier = Modifier.weight(1f),
                    config = ButtonConfig.Standard(ButtonVariant.Secondary, ButtonSize.Regular),
                    state = ButtonState.DISABLE,
                    text = stringResource(R.string.campaign_detail_mimezo_share_button),
                    icon = painterResource(KbplR.drawable.ic_share_bold_deactive),
                    onClick = { onEvent(OnShareClicked(item)) }
                )
            }
        }
    }
}
