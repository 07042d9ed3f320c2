/*
 * Draws the Islamic corner section of the feed. Content builds a header row with an optional close
 * icon, then chooses a body from model.displayState: LocationCard for the choose-location state,
 * PrayerTimeCard for prayer-time content, and ErrorState or LoadingState for error and loading.
 * Both cards stack a RemoteImage behind a text column inside a 186dp rounded white box, and each
 * reports taps through a click that shows no ripple. Every user action leaves as a FeedAction
 * passed to onUIEvent. The composables keep no state beyond the remembered interaction sources.
 */
@file:JvmName("IslamicCornerSectionKt")

package app.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.alvitec.android.commonui.R as CommonUiR
import com.alvitec.android.home.R
import com.alvitec.kbpl.R as KbplR
import app.doa.FeedAction
import app.doa.FeedAction.OnIslamicCornerSectionCardChooseLocationClick
import app.doa.FeedAction.OnIslamicCornerSectionCardSeeDetailClick
import app.doa.FeedAction.OnIslamicCornerSectionDismissCloseButtonClick
import app.doa.IslamicCornerSectionItemViewModel
import app.doa.IslamicCornerSectionItemViewModel.DisplayState
import app.ui.compose.withDefaultShimmer
import image.PlaceholderDrawable
import theme.AppTheme
import theme.bodyLarge
import theme.bodyMedium
import theme.bodySmall
import theme.chipBackground
import theme.compactPadding
import theme.contentPadding
import theme.displaySmall
import theme.green
import theme.headlineSmall
import theme.itemSpacing
import theme.labelLarge
import theme.labelSmall
import theme.messageText
import theme.primary
import theme.primaryText
import theme.secondaryText
import theme.sectionSpacing
import theme.textSpacing
import theme.titleMedium
import theme.white

/**
 * Card shown before a location is chosen. All of its text comes from string resources, and the
 * only value it reads from model is images, which it uses as the background URL. A tap anywhere on
 * the box calls onClick.
 */
@Composable
fun LocationCard(
    model: IslamicCornerSectionItemViewModel,
    onClick: () -> Unit
) {
    AppTheme(false) {
        Box(
            modifier = Modifier
                .padding(horizontal = contentPadding, vertical = compactPadding)
                .fillMaxWidth()
                .height(186.dp)
                .background(white, RoundedCornerShape(8.dp))
                // Click without ripple indication
                .composed {
                    // remember is only allowed during composition, so clickable sits inside
                    // composed, which gives each use of this modifier its own
                    // MutableInteractionSource that survives recomposition.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onClick
                    )
                }
                .semantics { }
        ) {
            // Box draws its children in order, so the image is drawn first and the text column
            // sits on top of it.
            RemoteImage(
                url = model.images
            )
            Column(
                modifier = Modifier.padding(contentPadding)
            ) {
                // The chip's background is applied before its padding, so the rounded fill also
                // covers the horizontal padding around the label.
                Text(
                    text = stringResource(id = R.string.islamic_corner_section_choose_location_chip_label),
                    modifier = Modifier
                        .background(chipBackground, RoundedCornerShape(16.dp))
                        .padding(horizontal = compactPadding)
                        .semantics { },
                    style = labelLarge.copy(color = primary),
                )
                Spacer(Modifier.size(itemSpacing))
                // The title and the description below it are held to 235dp, so long strings wrap
                // inside that width instead of running across the full card.
                Text(
                    text = stringResource(id = R.string.islamic_corner_section_choose_location_title),
                    modifier = Modifier
                        .width(235.dp)
                        .semantics { },
                    style = headlineSmall.copy(color = MaterialTheme.colors.primaryText)
                )
                Text(
                    text = stringResource(id = R.string.islamic_corner_section_choose_location_description),
                    modifier = Modifier
                        .padding(top = textSpacing)
                        .width(235.dp)
                        .semantics { },
                    style = bodySmall.copy(color = MaterialTheme.colors.primaryText)
                )
                // This 36dp translucent white bar holds the label and arrow and centres them on
                // both axes. It draws no click of its own, so a tap on it goes to the card's
                // clickable.
                Row(
                    modifier = Modifier
                        .padding(top = contentPadding)
                        .fillMaxWidth()
                        .height(36.dp)
                        .background(Color.White.copy(alpha = 0.8f), RoundedCornerShape(8.dp)),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.islamic_corner_location_selected_button),
                        modifier = Modifier.semantics { },
                        style = bodyLarge.copy(color = green)
                    )
                    Spacer(modifier = Modifier.size(8.dp))
                    Image(
                        painter = painterResource(KbplR.drawable.ic_arrow_circle_right_filled),
                        contentDescription = null,
                        modifier = Modifier.semantics { }
                    )

                }
            }
        }
    }
}

/**
 * Card for a known prayer time. The title argument is only used as the background image URL, and
 * Content passes model.images into it. Every visible text comes from the PrayTimeContent fields.
 */
@Composable
fun PrayerTimeCard(
    model: IslamicCornerSectionItemViewModel.DisplayState.PrayTimeContent,
    title: String,
    onClick: () -> Unit
) {
    AppTheme(false) {
        Box(
            modifier = Modifier
                .padding(horizontal = contentPadding, vertical = compactPadding)
                .fillMaxWidth()
                .height(186.dp)
                .background(white, RoundedCornerShape(8.dp))
                // Click without ripple indication
                .composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onClick
                    )
                }
                .semantics { }
        ) {
            // Loads title as the image URL. Content passes model.images here, so the same
            // background source serves both cards.
            RemoteImage(
                url = title
            )
            Column(
                modifier = Modifier.padding(contentPadding)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the reminder label all the width the fixed 112dp pill next
                    // to it leaves, so a long label wraps instead of pushing the pill off the
                    // card.
                    Text(
                        text = model.reminderLabel,
                        modifier = Modifier
                            .weight(1f)
                            .semantics { },
                        style = titleMedium.copy(color = MaterialTheme.colors.primaryText)
                    )
                    // The see-detail pill has its own background but no click handler, so a tap on
                    // it is handled by the card's onClick, like a tap anywhere else on the card.
                    Row(
                        modifier = Modifier
                            .width(112.dp)
                            .height(24.dp)
                            .background(Color.White.copy(alpha = 0.8f), RoundedCornerShape(8.dp))
                            .padding(horizontal = compactPadding),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(id = R.string.islamic_corner_section_pray_time_see_detail),
                            modifier = Modifier.semantics { },
                            style = bodyLarge.copy(color = green)
                        )
                        Spacer(modifier = Modifier.size(8.dp))
                        Image(
                            painter = painterResource(KbplR.drawable.ic_arrow_circle_right_filled),
                            contentDescription = null,
                            modifier = Modifier.semantics { }
                        )
                    }
                }
                Spacer(Modifier.size(8.dp))
                Text(
                    text = model.location,
                    modifier = Modifier.semantics { },
                    style = bodyMedium.copy(color = secondaryText)
                )
                // The prayer name and its time share one line with 4dp between them, both in
                // displaySmall.
                Row {
                    Text(
                        text = model.prayName,
                        modifier = Modifier.semantics { },
                        style = displaySmall.copy(color = MaterialTheme.colors.primaryText)
                    )
                    Spacer(Modifier.size(4.dp))
                    Text(
                        text = model.prayTime,
                        modifier = Modifier.semantics { },
                        style = displaySmall.copy(color = MaterialTheme.colors.primaryText)
                    )
                }
                Text(
                    text = model.relativeTime,
                    modifier = Modifier.semantics { },
                    style = bodySmall.copy(color = MaterialTheme.colors.primaryText),
                )
                Spacer(Modifier.size(8.dp))
                // The message box is fixed at 52dp and limited to two lines with an ellipsis, so a
                // long message cannot make the card grow past its 186dp height.
                Text(
                    text = model.messageLabel,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp)
                        .background(Color.White.copy(alpha = 0.8f), RoundedCornerShape(8.dp))
                        .padding(horizontal = compactPadding, vertical = 6.dp)
                        .semantics { },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = labelSmall.copy(color = messageText),
                )
            }
        }
    }
}

/**
 * Entry composable for the section. It never changes model itself. It only maps taps to FeedAction
 * values: dismiss carries model.id, the location card sends a fixed action, and the prayer card
 * sends the prayer name.
 */
@Composable
fun Content(
    model: IslamicCornerSectionItemViewModel,
    onUIEvent: (FeedAction) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = sectionSpacing),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            showSectionHeader(Modifier.padding(start = contentPadding, end = contentPadding), model.title)
            // The weighted spacer takes all the width left over, which pushes the close icon to
            // the end of the row even though the row arranges its children to the centre.
            Spacer(Modifier.weight(1f))
            // Without isShowCloseButton, no close icon is shown and the section cannot be dismissed from
            // here.
            if (model.isShowCloseButton) {
                // The icon's own contentDescription is null. The CloseButtonSemantics modifier at
                // the end of the chain supplies the description and the test tag instead.
                Icon(
                    painter = painterResource(CommonUiR.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = contentPadding)
                        // Click without ripple indication
                        .composed {
                            // The section id is sent with the close event so the handler knows
                            // which section was closed.
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = { onUIEvent(OnIslamicCornerSectionDismissCloseButtonClick(model.id)) }
                            )
                        }
                        .semantics(properties = CloseButtonSemantics)
                )
            }
        }

        // ChooseLocationContent, Error and Loading are matched by equality. PrayTimeContent is
        // matched by type, which smart-casts it into prayerTime. Any other state draws no body
        // under the header.
        when (val prayerTime = model.displayState) {
            DisplayState.ChooseLocationContent -> LocationCard(
                model = model,
                onClick = { onUIEvent(OnIslamicCornerSectionCardChooseLocationClick) }
            )
            is DisplayState.PrayTimeContent -> {
                // The click lambda reads prayName from model.displayState again at tap time,
                // rather than from the prayerTime captured in this branch.
                PrayerTimeCard(
                    model = prayerTime,
                    title = model.images,
                    onClick = {
                        onUIEvent(
                            OnIslamicCornerSectionCardSeeDetailClick(
                                prayName = (model.displayState as DisplayState.PrayTimeContent).prayName
                            )
                        )
                    }
                )
            }

            // Called with its defaults, so the error view gets the default message and a click
            // that does nothing.
            DisplayState.Error -> {
                ErrorState()
            }
            DisplayState.Loading -> {
                LoadingState()
            }
            else -> {}
        }
    }
}

/**
 * message becomes the section title above the error, and the section's error string the error
 * title.
 */
@Composable
fun ErrorState(
    message: String = "",
    onClick: () -> Unit = {}
) {
    // Passes message as the section title and the section's error string resource as the error
    // title, and hands onClick through unchanged.
    showErrorState(sectionTitle = message, title = stringResource(id = R.string.islamic_corner_section_error_title), onClick = onClick)
}

@Composable
fun LoadingState() {
    // Fixed 180dp loading block. Its padding comes before withDefaultShimmer, so whatever that
    // modifier draws is inset by contentPadding on each side.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxWidth()
            .height(180.dp)
            .padding(contentPadding)
            .withDefaultShimmer()
    )
}

/**
 * Shared background image for both cards. It loads url asynchronously and clips the result to the
 * same 8dp corners as the card background.
 */
@Composable
fun RemoteImage(
    url: String,
) {
    val context = LocalContext.current
    // PlaceholderDrawable is set both as placeholder and as error image, so a slow load or a
    // failed URL shows the same drawable. crossfade(true) fades from it to the loaded image.
    // FillWidth with BottomCenter scales the image to the full width and anchors it to the bottom.
    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(url)
            .crossfade(true)
            .placeholder(PlaceholderDrawable)
            .error(PlaceholderDrawable)
            .build(),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .semantics { }
            .clip(RoundedCornerShape(8.dp)),
        alignment = Alignment.BottomCenter,
        contentScale = ContentScale.FillWidth
    )
}
