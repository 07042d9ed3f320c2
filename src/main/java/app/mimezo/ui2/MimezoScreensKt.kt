/*
 * Renders the screen for a list of posted items, plus its empty, error and loading states, as
 * Compose functions. CheckableList hosts a pull-to-refresh LazyColumn, turns each
 * MimezoDisplayItem into a DisplayItemCard, and asks for more items once the end of the list is on
 * screen. A card shows the full item, or only ReportActions when the item is hidden. Actions on
 * the list and its cards leave these functions as AllMimezoViewModel.Intent values passed to the
 * supplied callback. The only state held here is scroll position and pull-refresh state.
 */
package app.mimezo.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import app.melrilin.MimezoItem
import app.ui.buttons.SectionComposables
import app.ui.compose.ErrorStates
import app.ui.compose.ShimmerBox
import app.ui.compose.annotatedStringResource
import app.ui.theme.ColorScheme
import app.ui.theme.FontSize as ButtonSize
import app.ui.theme.ButtonState
import app.ui.theme.ButtonVariant
import app.ui.theme.TextFieldContent
import com.alvitec.android.mimezo.model.MimezoDisplayItem
import mimezo.AminStatus
import ui.image.rememberUrlPainter
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import ui.theme2.dividerColor
import com.alvitec.android.commonandroid.R as CommonAndroidR
import com.alvitec.android.commonui.R as CommonUiR
import com.alvitec.android.mimezo.R as MimezoR
import com.alvitec.android.mimezo.api.R as MimezoApiR
import com.alvitec.kbpl.R as KbplR

/**
 * Stands in for a hidden item's card. It shows an alert line and a tappable label that sends the
 * same MoreOptionSelected intent as the three-dot icon on a visible card.
 */
@Composable
fun ReportActions(
    data: MimezoDisplayItem,
    onThreeDotsClick: (AllMimezoViewModel.Intent) -> Unit,
) {
    // Order matters in this chain. The bottom padding comes before the shadow and background, so
    // it is a gap outside the card. The last padding comes after the background, so it insets the
    // text inside the surface colour.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(bottom = DonationSpacing.cardGap)
                .shadow(
                    elevation = DonationSpacing.cardCorner,
                    shape = RoundedCornerShape(DonationSpacing.cardCorner),
                )
                .background(MaterialTheme.colors.surface)
                .padding(DonationSpacing.cardPadding),
    ) {
        Text(
            text = stringResource(id = MimezoApiR.string.mimezo_report_alert),
            modifier = Modifier.weight(1f),
            style = TypographyStyles.labelLarge.copy(color = ColorTokens.grey),
        )

        Spacer(modifier = Modifier.size(DonationSpacing.cardGap))

        Text(
            text = stringResource(id = MimezoApiR.string.mimezo_report_see_button),
            modifier =
                Modifier.clickable {
                    // The id is sent as a string along with isMyDua, so the handler knows which
                    // item the options are for and whether it belongs to the user.
                    onThreeDotsClick(AllMimezoViewModel.Intent.MoreOptionSelected(data.mimezoId.toString(), data.isMyDua))
                },
            textAlign = TextAlign.End,
            style = TypographyStyles.titleMedium.copy(color = ColorTokens.grey),
        )
    }
}

/**
 * Shows the items in a pull-to-refresh list and sends LoadMore when the user reaches its end. The
 * refresh spinner follows state.shouldShowProgressLoading, not local state.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CheckableList(
    state: AllMimezoViewModel.State,
    list: List<MimezoDisplayItem>,
    onEvent: (AllMimezoViewModel.Intent) -> Unit,
) {
    // Remembered so the scroll position survives recomposition. The end-of-list check below reads
    // its layout info.
    val lazyListState = rememberLazyListState()
    // True once the last item of the current list is visible
    val colorLogoBackground =
        remember(list) {
            // derivedStateOf notifies readers only when the boolean result changes, not on every
            // scroll frame. Keying remember on list builds a fresh check whenever a new list
            // instance arrives.
            derivedStateOf {
                // When nothing is laid out yet, no load-more is requested unless the list is empty,
                // in which case a load-more is requested at once.
                val lastVisibleIndex = lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: return@derivedStateOf list.isEmpty()
                // The LazyColumn holds only the list items, so totalItemsCount equals list.size.
                // For example, with 10 items and index 9 visible, 9 >= 9 gives true. With index 7
                // as the last visible one, 7 >= 9 gives false.
                lastVisibleIndex >= lazyListState.layoutInfo.totalItemsCount - 1
            }
        }
    // The same flag drives both the pull state and the indicator below. The spinner keeps showing
    // until the view model clears shouldShowProgressLoading.
    val refreshing = state.shouldShowProgressLoading
    val pullRefreshState =
        rememberPullRefreshState(
            refreshing = refreshing,
            onRefresh = { onEvent(AllMimezoViewModel.Intent.OnPullToRefresh) },
        )

    // The pullRefresh modifier on the Box catches the pull gesture over the whole list. Drawing
    // the indicator after the LazyColumn keeps it on top, aligned to the top centre.
    Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
        LazyColumn(
            modifier = Modifier.padding(horizontal = DonationSpacing.cardPadding),
            state = lazyListState,
        ) {
            // Each item becomes one card, and every card intent goes straight to onEvent.
            items(list) { item ->
                DisplayItemCard(
                    data = item,
                    callback = onEvent,
                )
            }
        }

        PullRefreshIndicator(
            refreshing = refreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }

    // The effect is keyed on the boolean, so it restarts only when the value changes. Sitting at
    // the end sends LoadMore once, not on every recomposition. If the value is still true after a
    // new list arrives, the key is unchanged and no second request goes out.
    LaunchedEffect(colorLogoBackground.value) {
        if (colorLogoBackground.value) {
            onEvent(AllMimezoViewModel.Intent.LoadMore)
        }
    }
}

/**
 * Full-screen empty view with an illustration, a title, a message and a donate button that calls
 * onDonate.
 */
@Composable
fun EmptyState(
    onDonate: () -> Unit,
) {
    Column {
        SectionComposables.SectionContent(
            modifier = Modifier.fillMaxSize(),
            index = CommonUiR.drawable.empty_mimezo,
            title = stringResource(id = MimezoR.string.mimezo_empty_list_title),
            subtitle = stringResource(id = MimezoR.string.mimezo_empty_list_message),
            description = stringResource(id = MimezoR.string.mimezo_empty_error_donate_button),
            onClick = { onDonate() },
        )
    }
}

/**
 * Error view with one enabled primary button whose click calls onRetry.
 */
@Composable
fun ErrorState(
    onRetry: () -> Unit,
) {
    ErrorStates.ErrorStateWithButton(
        Modifier,
        stringResource(MimezoR.string.doa_bersama_refresh_button),
        ButtonVariant.Primary,
        ButtonState.ENABLE,
        { onRetry() },
        currentComposer,
        0,
        0,
    )
}

/**
 * Skeleton of three stacked shimmer rows shown while items load.
 */
@Composable
fun LoadingPlaceholder() {
    Column {
        repeat(3) {
            ShimmerBox(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(88.dp)
                        .padding(DonationSpacing.cardPadding),
            )
        }
    }
}

/**
 * Draws one item. A hidden item gets only ReportActions. Any other item gets a card with a header,
 * its text, a counter, a divider and the action buttons.
 */
@Composable
fun DisplayItemCard(
    data: MimezoDisplayItem,
    callback: (AllMimezoViewModel.Intent) -> Unit,
) {
    if (data.isHidden) {
        ReportActions(
            data = data,
            onThreeDotsClick = callback,
        )
    } else {
        val spacingS = DonationSpacing.cardPadding

        // Shadow and background come before padding, so the surface covers the padded area. The
        // bottom edge uses cardGap, while the other three edges use cardPadding.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .shadow(
                        elevation = DonationSpacing.cardCorner,
                        shape = RoundedCornerShape(DonationSpacing.cardCorner),
                    )
                    .background(MaterialTheme.colors.surface)
                    .padding(
                        start = spacingS,
                        top = spacingS,
                        end = spacingS,
                        bottom = DonationSpacing.cardGap,
                    ),
        ) {
            Row {
                Image(
                    painter = rememberUrlPainter(data.avatar),
                    contentDescription = "avatar",
                    modifier =
                        Modifier
                            .size(DonationSpacing.avatarSize)
                            .clip(CircleShape)
                            .background(ColorTokens.greyLight),
                )
                Spacer(
                    modifier = Modifier.size(6.dp),
                )
                // This is the only weighted child in the row, so it takes all the width left after
                // the avatar, spacer and icon. That pins the three-dot icon to the end, whatever
                // the weight value.
                Column(
                    modifier = Modifier.weight(2.3f),
                ) {
                    Text(
                        text = data.displayName,
                        maxLines = 2,
                        style = TypographyStyles.titleMedium,
                    )
                    Spacer(
                        modifier = Modifier.size(6.dp),
                    )
                    // Joins the campaign title and the created-time label with a bullet on one
                    // line.
                    Text(
                        "${data.campaignTitle} \u2022 ${data.createdTimeLabel}",
                        style = TypographyStyles.labelLarge.copy(color = ColorTokens.grey),
                    )
                }
                // The icon sends MoreOptionSelected with the item's id as a string and isMyDua.
                // ReportActions sends the same intent.
                Icon(
                    painter = painterResource(id = CommonAndroidR.drawable.ic_3_dots),
                    contentDescription = "",
                    modifier =
                        Modifier
                            .padding(DonationSpacing.cardCorner)
                            .clickable { callback(AllMimezoViewModel.Intent.MoreOptionSelected(data.mimezoId.toString(), data.isMyDua)) },
                )
            }

            Spacer(
                modifier = Modifier.size(DonationSpacing.textGap),
            )
            Text(
                data.dua,
                style = TypographyStyles.labelLarge,
            )
            Spacer(
                modifier = Modifier.size(DonationSpacing.textGap),
            )
            // Prints duaCounter followed by a fixed phrase. The phrase is inline text, not a
            // string resource.
            Text(
                text = "${data.duaCounter} orang mengaminkan doa ini",
                style = TypographyStyles.labelLarge,
            )
            Spacer(
                modifier = Modifier.size(10.dp),
            )
            // A 1dp-tall full-width Spacer with the divider colour serves as the separator line.
            Spacer(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .size(1.dp)
                        .background(MaterialTheme.colors.dividerColor),
            )
            Spacer(
                modifier = Modifier.size(6.dp),
            )
            // The amen and share buttons each take weight 1f, so they split the row width in half.
            // Share always uses the inverse colour scheme and sends ShareMimezo with the whole
            // item.
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The colour scheme follows isAmen. The click sends the item's current state:
                // AminByUser when isAmen is true, otherwise NotAminByUser, each carrying the id as
                // a string.
                TextFieldContent.DecoratedTextField(
                    modifier = Modifier.weight(1f),
                    variant =
                        ButtonVariant.PrimaryVariant(
                            if (data.isAmen) ColorScheme.CeruleanScheme else ColorScheme.InverseScheme,
                            ButtonSize.SmallFontSize,
                        ),
                    state = ButtonState.ENABLE,
                    text = stringResource(MimezoApiR.string.campaign_detail_mimezo_aamiin_button),
                    startPainter = painterResource(KbplR.drawable.ic_love_filled),
                    onClick = { callback(AllMimezoViewModel.Intent.Amin(if (data.isAmen) AminStatus.AminByUser(data.mimezoId.toString()) else AminStatus.NotAminByUser(data.mimezoId.toString()))) },
                )

                // Separate Share Button
                TextFieldContent.DecoratedTextField(
                    modifier = Modifier.weight(1f),
                    variant =
                        ButtonVariant.PrimaryVariant(
                            ColorScheme.InverseScheme,
                            ButtonSize.SmallFontSize,
                        ),
                    state = ButtonState.ENABLE,
                    text = stringResource(MimezoApiR.string.campaign_detail_mimezo_share_button),
                    startPainter = painterResource(KbplR.drawable.ic_share_bold_deactive),
                    onClick = { callback(AllMimezoViewModel.Intent.ShareMimezo(data)) },
                )
            }
        }
    }
}
